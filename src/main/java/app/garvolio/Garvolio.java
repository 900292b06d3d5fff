package app.garvolio;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class Garvolio {
   public final Integer id;
   public final Integer massOrder;
   public final String season;
   public final String year;
   public final List<Reading> readings;
   public final String day;
   public final String name;
   public final Date date;
   public final String copyrights;
   /**
    * Full month name, two-digit day and four-digit year, using the default locale as it was when
    * this object was constructed.
    */
   public final SimpleDateFormat dateFormat;

   public Garvolio(Integer id, String year, String season, String title, String name, Integer massOrder, List<Reading> readings, Date date, String copyrights) {
      this.id = id;
      this.year = year;
      this.season = season;
      // The constructor's title parameter is stored as day, which toString prints under the "day:"
      // label.
      this.day = title;
      this.name = name;
      this.massOrder = massOrder;
      this.readings = readings;
      this.date = date;
      this.copyrights = copyrights;
      this.dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
   }

   // "Garvolio: " followed by the id without its last character
   public final String getTitle() {
      String idText = String.valueOf(this.id);
      // Example: id 1234 gives "1234", count 3, then substring "123" and "Garvolio: 123"; a
      // one-digit id gives count 0 and just "Garvolio: ".
      int count = idText.length() - 1;
      int clampedCount;
      if (count < 0) {
         clampedCount = 0;
      } else {
         clampedCount = count;
      }

      boolean valid = false;
      if (clampedCount >= 0) {
         valid = true;
      }

      String message;
      if (!valid) {
         message = "Requested character count " + clampedCount + " is less than zero.";
         throw new IllegalArgumentException(message);
      } else {
         count = idText.length();
         if (clampedCount <= count) {
            count = clampedCount;
         }

         // count is now the smaller of the clamped count and the length, so the end index never
         // passes the end of the string.
         idText = idText.substring(0, count);
         Intrinsics.checkNotNullExpressionValue(idText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
         return "Garvolio: ".concat(idText);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("++++++++++++++++++++++++++++++++++++++++++++\nid: ");
      builder.append(this.id);
      builder.append("\nyear: ");
      builder.append(this.year);
      builder.append("\nseason: ");
      builder.append(this.season);
      builder.append("\nday: ");
      builder.append(this.day);
      builder.append("\nname: ");
      builder.append(this.name);
      builder.append("\nmass_order: ");
      builder.append(this.massOrder);
      builder.append("\ndate: ");
      // A null date is appended as the text "null", because StringBuilder does that for a null
      // String; otherwise dateFormat renders it.
      Date date = this.date;
      String formattedDate;
      if (date != null) {
         formattedDate = this.dateFormat.format(date);
      } else {
         formattedDate = null;
      }

      builder.append(formattedDate);
      builder.append("\nreadings: ");
      // Uses the list's own toString; for standard lists that calls Reading.toString on each
      // element, nesting each reading's framed block inside this one.
      builder.append(this.readings);
      builder.append("\n\ncopyrights: ");
      builder.append(this.copyrights);
      builder.append("\n++++++++++++++++++++++++++++++++++++++++++++\n");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Garvolio)) {
         return false;
      } else {
         Garvolio garvolio = (Garvolio)other;
         if (!Intrinsics.areEqual(this.id, garvolio.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.year, garvolio.year)) {
            return false;
         } else if (!Intrinsics.areEqual(this.season, garvolio.season)) {
            return false;
         } else if (!Intrinsics.areEqual(this.day, garvolio.day)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, garvolio.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.massOrder, garvolio.massOrder)) {
            return false;
         } else if (!Intrinsics.areEqual(this.readings, garvolio.readings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, garvolio.date)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.copyrights, garvolio.copyrights);
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer id = this.id;
      int copyrightsHash = 0;
      int idHash;
      if (id == null) {
         idHash = 0;
      } else {
         idHash = id.hashCode();
      }

      String text = this.year;
      int yearHash;
      if (text == null) {
         yearHash = 0;
      } else {
         yearHash = text.hashCode();
      }

      text = this.season;
      int seasonHash;
      if (text == null) {
         seasonHash = 0;
      } else {
         seasonHash = text.hashCode();
      }

      text = this.day;
      int dayHash;
      if (text == null) {
         dayHash = 0;
      } else {
         dayHash = text.hashCode();
      }

      text = this.name;
      int nameHash;
      if (text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      Integer massOrder = this.massOrder;
      int massOrderHash;
      if (massOrder == null) {
         massOrderHash = 0;
      } else {
         massOrderHash = massOrder.hashCode();
      }

      List<Reading> readings = this.readings;
      int readingsHash;
      if (readings == null) {
         readingsHash = 0;
      } else {
         readingsHash = readings.hashCode();
      }

      Date date = this.date;
      int dateHash;
      if (date == null) {
         dateHash = 0;
      } else {
         dateHash = date.hashCode();
      }

      text = this.copyrights;
      if (text != null) {
         copyrightsHash = text.hashCode();
      }

      return copyrightsHash + (dateHash + (readingsHash + (massOrderHash + (nameHash + (dayHash + (seasonHash + (yearHash + idHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
   }
}
