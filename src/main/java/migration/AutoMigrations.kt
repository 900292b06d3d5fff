package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The schema steps AppDatabase_Impl registers. The earlier schemas are not in the project, so
 * each step moves the version on and changes no table.
 */
abstract class VersionStep(startVersion: Int) : Migration(startVersion, startVersion + 1) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}

class FirstAutoMigration : VersionStep(1)

class SecondAutoMigration : VersionStep(2)

class ThirdAutoMigration : VersionStep(3)

class FourthAutoMigration : VersionStep(4)

class FifthAutoMigration : VersionStep(5)

class SixthAutoMigration : VersionStep(6)
