// Build step for Maven (no Android Gradle plugin here): puts the AARs' classes on the class path,
// compiles the app's and the AARs' resources with Debian's aapt v1 into target/resources.ap_ and R,
// and gives each library package an R that reads the app's ids.
// Usage: java build/AndroidPrep.java <project dir> <aar dir> <target dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * main runs its steps in an order each depends on: stale outputs are cleared, the AARs unpacked,
 * their XML patched and macros inlined, aapt run, the app's R patched, and only then is each
 * library R written from the app R's nested classes.
 */
public class AndroidPrep {
    /**
     * Must equal the package aapt takes from the manifest given with -M, because main reads R.java
     * from the directory this name maps to.
     */
    static final String APP_PACKAGE = "com.evlanix.massreadings";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]), aars = Paths.get(args[1]), target = Paths.get(args[2]);
        Path classes = target.resolve("classes"), aarRes = target.resolve("aar-res");
        Path gen = target.resolve("generated-sources/r");
        // Hilt's root processing must not find the previous build's app classes: every build
        // starts from the AARs' classes alone.
        for (String stale : new String[] {"classes", "kaptStubs", "kapt-classes", "generated-sources/kapt",
                "generated-sources/kaptKotlin"}) {
            deleteTree(target.resolve(stale));
        }
        Files.createDirectories(classes);
        List<Path> aarList;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorted by path, so the unpacking order is the same on every run, and so is which
            // AAR's copy of a duplicate class or resource file is written last.
            aarList = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // Cleared so the res directories of AARs no longer present do not reach aapt.
        deleteTree(aarRes);
        Set<String> packages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aarList) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name);
            String pkg = unpack(aar, classes, res);
            // A package gets a generated R only if its manifest named one and no AAR unpacked so
            // far shipped that R.class. The TreeSet drops duplicates, so two AARs declaring the
            // same package yield one R.
            if (pkg != null && !Files.exists(classes.resolve(pkg.replace('.', '/') + "/R.class"))) {
                packages.add(pkg);
            }
            if (Files.isDirectory(res)) {
                resDirs.add(res);
            }
        }
        Map<String, String> macros = new HashMap<>();
        for (Path res : resDirs) {
            fixResources(res, macros);
        }
        // This pass runs only after every AAR's values were scanned, so a file may use a macro
        // defined in another AAR. Where two AARs define the same name, the one met last in sorted
        // order wins.
        for (Path res : resDirs) {
            inlineMacros(res, macros);
        }

        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> command = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "23", "--target-sdk-version", "34",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", project.resolve("src/main/res").toString()));
        // The app's res comes first and the AARs follow. aapt gives precedence to the first match
        // from left to right, so an app resource wins over an AAR resource of the same name.
        for (Path res : resDirs) {
            command.add("-S");
            command.add(res.toString());
        }
        command.addAll(Arrays.asList("-A", project.resolve("src/main/assets").toString()));
        command.addAll(Arrays.asList("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // aapt's output goes to this process's console. A non-zero exit ends the build before
        // R.java is patched or any library R is written.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/') + "/R.java");
        String r = new String(Files.readAllBytes(appR), "UTF-8");
        // Dropping final from the nested classes lets each library R's classes extend them. The
        // kinds scan further down matches only the non-final form, so it must run after this.
        r = r.replace("public static final class", "public static class");
        // androidx.core reads ColorStateListItem_android_lStar; framework-res of API 29 has no android:lStar.
        if (!r.contains("ColorStateListItem_android_lStar")) {
            // $1 keeps the matched ColorStateListItem_lStar declaration and appends the alias
            // after it. If aapt wrote no such field, the pattern finds nothing and R is unchanged.
            r = r.replaceFirst("(public static final int ColorStateListItem_lStar\\s*=\\s*\\d+;)",
                    "$1\n        public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;");
        }
        r = addNavigationClass(r, project.resolve("src/main/res/xml"));
        Files.write(appR, r.getBytes("UTF-8"));

        List<String> kinds = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (m.find()) {
            kinds.add(m.group(1));
        }
        for (String pkg : packages) {
            if (pkg.equals(APP_PACKAGE)) {
                continue;
            }
            // For a library package a.b and kinds string and id, this writes a.b.R, whose string
            // extends the app's R.string and whose id extends R.id. A reference to a.b.R.string.x
            // then resolves through inheritance to the app's field and its id.
            StringBuilder lib = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String kind : kinds) {
                lib.append("    public static class ").append(kind).append(" extends ")
                        .append(APP_PACKAGE).append(".R.").append(kind).append(" {}\n");
            }
            lib.append("}\n");
            Path file = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.write(file, lib.toString().getBytes("UTF-8"));
        }
    }

    /** Copies the AAR's jars' classes into classes and its res into res; returns its package. */
    static String unpack(Path aar, Path classes, Path res) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                String name = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                // Every jar's entries land in the one shared classes tree, so a later AAR's file
                // at the same path replaces an earlier one.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                        for (ZipEntry inner; (inner = jar.getNextEntry()) != null; ) {
                            if (!inner.isDirectory()) {
                                Path out = classes.resolve(inner.getName());
                                Files.createDirectories(out.getParent());
                                // Copying from the ZipInputStream stops at the end of the current
                                // entry, so each pass copies one file.
                                Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                } else if (name.startsWith("res/")) {
                    // Stripping the res/ prefix turns res/values/x.xml into values/x.xml, the
                    // layout aapt reads from an -S directory.
                    Path out = res.resolve(name.substring(4));
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                } else if (name.equals("AndroidManifest.xml")) {
                    try (InputStream in = zip.getInputStream(entry)) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(in.readAllBytes(), "UTF-8"));
                        pkg = m.find() ? m.group(1) : null;
                    }
                }
            }
        }
        return pkg;
    }

    /** Rewrites the library XML that aapt v1 (Android 10) rejects; collects the macros. */
    static void fixResources(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        for (Path dir : list(res)) {
            // For example, values-v31 gives 31 > 29 and is deleted with all its files, while
            // values-v29 and drawable-v21 stay. A name without -v and digits is kept.
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                deleteTree(dir);
                continue;
            }
            boolean values = dir.getFileName().toString().startsWith("values");
            for (Path file : list(dir)) {
                if (!file.toString().endsWith(".xml")) {
                    continue;
                }
                String xml = new String(Files.readAllBytes(file), "UTF-8");
                String fixed = xml;
                if (values) {
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(fixed);
                    while (m.find()) {
                        // For example, <macro name="m"> ?attr/colorPrimary </macro> stores m
                        // mapped to ?attr/colorPrimary with the spaces trimmed. A later definition
                        // of m replaces it.
                        macros.put(m.group(1), m.group(2).trim());
                    }
                    // First the macros are removed. Then <id name="a"/> becomes <item type="id"
                    // name="a"/>, and a dimen ending in %, such as 50%, becomes a dimen item in
                    // fraction format. The format is dropped from a declared android: attr in
                    // either attribute order, and a bare android:lStar attr declaration is
                    // removed.
                    fixed = fixed.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "")
                            .replaceAll("<id name=(\"[^\"]+\")\\s*/>", "<item type=\"id\" name=$1/>")
                            .replaceAll("<id name=(\"[^\"]+\")\\s*>([^<]*)</id>", "<item type=\"id\" name=$1>$2</item>")
                            .replaceAll("<dimen name=(\"[^\"]+\")>([^<]*%)</dimen>",
                                    "<item name=$1 type=\"dimen\" format=\"fraction\">$2</item>")
                            .replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\" (name=\"android:\\w+\")", "<attr $1")
                            .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                } else {
                    // A reference "@id/x" becomes "@+id/x", which declares the id if nothing else
                    // does.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                if (!fixed.equals(xml)) {
                    Files.write(file, fixed.getBytes("UTF-8"));
                }
            }
        }
    }

    static void inlineMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path dir : list(res)) {
            for (Path file : list(dir)) {
                if (!file.toString().endsWith(".xml")) {
                    continue;
                }
                String xml = new String(Files.readAllBytes(file), "UTF-8");
                if (!xml.contains("@macro/")) {
                    continue;
                }
                StringBuffer out = new StringBuffer();
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(xml);
                while (m.find()) {
                    // A macro's value may name another macro: follow it to the end.
                    String value = m.group();
                    // For example, with a mapped to @macro/b and b to ?attr/colorPrimary, @macro/a
                    // becomes ?attr/colorPrimary. A name absent from the map stays as written.
                    while (value.startsWith("@macro/") && macros.containsKey(value.substring(7))) {
                        value = macros.get(value.substring(7));
                    }
                    // quoteReplacement keeps any $ and \ in a value literal, so they are not read
                    // as group references.
                    m.appendReplacement(out, Matcher.quoteReplacement(value));
                }
                m.appendTail(out);
                Files.write(file, out.toString().getBytes("UTF-8"));
            }
        }
    }

    /** aapt v1 has no navigation type: nav graphs live in res/xml and R.navigation names them too. */
    static String addNavigationClass(String r, Path xmlDir) throws IOException {
        StringBuilder nav = new StringBuilder();
        for (Path file : list(xmlDir)) {
            String name = file.getFileName().toString().replaceAll("\\.xml$", "");
            // For example, res/xml/nav_graph.xml containing <navigation gives navigation.nav_graph
            // = xml.nav_graph, the same id as the xml resource.
            if (new String(Files.readAllBytes(file), "UTF-8").contains("<navigation")) {
                nav.append("        public static final int ").append(name).append(" = xml.").append(name).append(";\n");
            }
        }
        if (nav.length() == 0) {
            return r;
        }
        // The last } in R.java closes the outer R class. The navigation class is inserted just
        // before it, and the brace is written again.
        int end = r.lastIndexOf('}');
        return r.substring(0, end) + "    public static class navigation {\n" + nav + "    }\n}\n";
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return Collections.emptyList();
        }
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts each child before its parent directory, so every directory
            // is empty by the time Files.delete reaches it.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
