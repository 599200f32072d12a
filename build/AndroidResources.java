// The build's Android step, run by Maven (exec-maven-plugin) through the JDK's source launcher:
// unpacks the aars that Maven copied to target/aars, compiles the app's and the libraries'
// resources with Debian's aapt into target/resources.ap_, writes the R classes from the symbol table
// and the Robolectric test configuration. Usage: java build/AndroidResources.java <target dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Package of the app's final R and of the Robolectric custom package; a library whose manifest
     * names this package gets no R of its own.
     */
    static final String APP_PACKAGE = "io.teldefen";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    // resource directories that aapt reads first, after the app's own
    static final List<String> FIRST = List.of("com.google.android.material.material", "androidx.appcompat.appcompat");
    /**
     * The attribute id that addLStar merges into the ColorStateListItem styleable after aapt has
     * run.
     */
    static final int LSTAR = 0x01010647;

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        // The project root is the target's parent, so the target directory must sit directly
        // inside the project for src/main to resolve.
        Path project = target.getParent();
        Path libs = target.resolve("aar-res");
        // Keyed by the name without version; two aars that reduce to one name keep the later file
        // of the sorted list.
        Map<String, Path> libraries = new TreeMap<>();
        Set<String> main = new HashSet<>();
        for (Path aar : list(target.resolve("aars/main"))) {
            main.add(aar.getFileName().toString());
            libraries.put(name(aar), unpack(aar, target.resolve("classes"), libs.resolve(name(aar))));
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            // Test-only aars pass no library directory, so only their classes are extracted and
            // their resources are ignored.
            if (!main.contains(aar.getFileName().toString())) unpack(aar, target.resolve("test-classes"), null);
        }

        // The app's res/navigation is compiled as res/xml, which this aapt accepts; forward id
        // references are declared where they are used.
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        // Values files pass unchanged; any other XML gets both rewrites, so
        // app:destination="@id/home" becomes "@+id/home" and @navigation/main becomes @xml/main.
        copyTree(project.resolve("src/main/res"), appRes, (path, text) -> path.getParent().getFileName().toString()
                .startsWith("values") ? text : text.replace("@navigation/", "@xml/").replace("=\"@id/", "=\"@+id/"));
        // Files.move with no options throws if res/xml already exists, so the app can have only
        // one of the two directories.
        if (Files.isDirectory(appRes.resolve("navigation"))) {
            Files.move(appRes.resolve("navigation"), appRes.resolve("xml"));
        }

        // The app's -S comes before every library's, so its resources win on a clash;
        // --auto-add-overlay lets later directories add resources the app lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m",
                "-J", target.resolve("aapt-r").toString(),
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-F", target.resolve("resources.ap_").toString(),
                "--auto-add-overlay", "--output-text-symbols", target.toString(), "-S", appRes.toString()));
        List<String> order = new ArrayList<>(libraries.keySet());
        // List.sort is stable: names in FIRST sort by their index and all others share
        // FIRST.size(), so material comes first, appcompat second, and the rest stay alphabetical.
        order.sort(Comparator.comparingInt(n -> FIRST.contains(n) ? FIRST.indexOf(n) : FIRST.size()));
        for (String n : order) {
            if (Files.isDirectory(libraries.get(n).resolve("res"))) {
                command.add("-S");
                command.add(libraries.get(n).resolve("res").toString());
            }
        }
        Files.createDirectories(target.resolve("aapt-r"));
        // inheritIO sends aapt's messages to the build log; a nonzero exit stops the build before
        // any R class is written.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        writeRClasses(target, libraries);

        // Written under test-classes so it sits on the test classpath, pointing Robolectric at the
        // manifest, the compiled resources and the app package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    static String name(Path aar) {
        // Strips a dash, a version starting with a digit and an optional dash qualifier:
        // core-1.9.0-alpha01.aar gives core.
        return aar.getFileName().toString().replaceAll("-[0-9][^-]*(-[a-z0-9.]+)?\\.aar$", "");
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    // Extracts classes.jar and libs/*.jar into classesDir and, when libDir is given, the resources,
    // R.txt and the manifest's package into libDir.
    static Path unpack(Path aar, Path classesDir, Path libDir) throws IOException {
        // The marker carries the aar's file name, version included, so a new version of a library
        // is extracted again.
        Path done = classesDir.resolve("META-INF/aars/" + aar.getFileName());
        // For a library the package file, written from the manifest entry, must exist as well as
        // the marker.
        if (Files.exists(done) && (libDir == null || Files.exists(libDir.resolve("package")))) return libDir;
        if (libDir != null) deleteTree(libDir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                    extractJar(zip.getInputStream(e), classesDir);
                } else if (libDir != null && n.startsWith("res/") && !tooNew(n)) {
                    // Entries under res/ in directories tooNew rejects are not written at all.
                    Path out = libDir.resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.endsWith(".xml")) {
                        // Only XML goes through rewrite, decoded and re-encoded as UTF-8; images
                        // and other files keep their bytes.
                        data = rewrite(n, new String(data, "UTF-8")).getBytes("UTF-8");
                    }
                    Files.write(out, data);
                } else if (libDir != null && n.equals("R.txt")) {
                    Files.createDirectories(libDir);
                    Files.copy(zip.getInputStream(e), libDir.resolve("R.txt"));
                } else if (libDir != null && n.equals("AndroidManifest.xml")) {
                    String manifest = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    Files.createDirectories(libDir);
                    // Without a package attribute the file is empty, and writeRClasses then writes
                    // no R for this library.
                    Files.writeString(libDir.resolve("package"), m.find() ? m.group(1) : "");
                }
            }
        }
        // Runs after the whole aar is written, since a macro may be defined in one file and used
        // in another.
        if (libDir != null) inlineMacros(libDir.resolve("res"));
        Files.createDirectories(done.getParent());
        Files.writeString(done, "");
        return libDir;
    }

    // Resource folders for API 30 and up need a newer framework than this aapt reads.
    static boolean tooNew(String entry) {
        // res/values-v31/values.xml and res/values-night-v33/values.xml are dropped;
        // res/drawable-v21/a.xml and folders without -vN are kept.
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(-|/)").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static void extractJar(InputStream in, Path dir) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips directories and META-INF entries, except .kotlin_module files and
            // META-INF/services registrations, which are kept.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")
                    && !n.startsWith("META-INF/services/")) continue;
            Path out = dir.resolve(n);
            Files.createDirectories(out.getParent());
            // Copies only to the end of the current entry; REPLACE_EXISTING lets a later jar
            // overwrite a file another jar already wrote.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // The rewrites that let API 29's aapt read newer libraries' resources.
    static String rewrite(String entry, String xml) {
        if (entry.startsWith("res/values")) {
            // <id name="x"/> becomes <item type="id" name="x"/>, and a closing </id> becomes
            // </item>.
            xml = xml.replaceAll("<id name=", "<item type=\"id\" name=").replace("</id>", "</item>");
            // A percentage dimen turns into a fraction item: <dimen name="w">50%</dimen> becomes
            // <item type="dimen" format="fraction" name="w">50%</item>.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Matches each attr tag naming an android: attribute, such as <attr
            // name="android:textColor" format="color"/>, and removes its format wherever it
            // stands.
            Matcher m = Pattern.compile("<attr ([^>]*)name=\"android:[^\"]+\"[^>]*>").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll(" format=\"[^\"]*\"", "")));
            }
            m.appendTail(sb);
            // android:lStar entries are dropped here; addLStar adds the attribute back to the
            // ColorStateListItem styleable in the R classes.
            xml = sb.toString().replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
        } else {
            xml = xml.replace("=\"@id/", "=\"@+id/");
        }
        return xml;
    }

    // Drops material's <macro> definitions and writes their text where @macro/ names them.
    static void inlineMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // The body may not contain '<', so only plain-text macros match; the leading whitespace
        // goes with the definition, leaving no blank line.
        Pattern def = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            String xml = Files.readString(f);
            if (!xml.contains("<macro ")) continue;
            Matcher m = def.matcher(xml);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(f, def.matcher(xml).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String xml = Files.readString(f);
            if (!xml.contains("@macro/")) continue;
            // Up to five passes, so a macro whose text names another macro resolves up to five
            // levels deep.
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
                xml = use.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
            }
            Files.writeString(f, xml);
        }
    }

    /**
     * One R.txt line: Java type (int or int[]), resource type, name and value; maps key it as
     * type/name.
     */
    record Symbol(String javaType, String type, String name, String value) {}

    // The app's R holds every symbol (final); each library's R holds the symbols of its own R.txt,
    // with the app's values.
    static void writeRClasses(Path target, Map<String, Path> libraries) throws IOException {
        Map<String, Symbol> all = new LinkedHashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // The limit of 4 keeps an int[] value such as { 0x1, 0x2 } whole in the last part,
            // spaces and all.
            String[] p = line.split(" ", 4);
            all.put(p[1] + "/" + p[2], new Symbol(p[0], p[1], p[2], p[3]));
        }
        addLStar(all);
        Path out = target.resolve("generated-sources/r");
        deleteTree(out);
        Map<String, Symbol> navigation = new LinkedHashMap<>();
        for (Symbol s : all.values()) {
            // The navigation files were compiled as res/xml, so each xml symbol is repeated under
            // navigation with the same value: R.navigation.main equals R.xml.main.
            if (s.type().equals("xml")) navigation.put("navigation/" + s.name(), new Symbol("int", "navigation", s.name(), s.value()));
        }
        Map<String, Symbol> app = new LinkedHashMap<>(all);
        app.putAll(navigation);
        writeR(out, APP_PACKAGE, app.values(), true);
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path lib : libraries.values()) {
            if (!Files.exists(lib.resolve("R.txt"))) continue;
            String pkg = Files.readString(lib.resolve("package")).trim();
            if (pkg.isEmpty() || pkg.equals(APP_PACKAGE)) continue;
            // Libraries sharing a package merge their keys into one set and one R.
            Set<String> keys = byPackage.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(lib.resolve("R.txt"))) {
                String[] p = line.split(" ", 4);
                if (p.length == 4) keys.add(p[1] + "/" + p[2]);
            }
            // core's R also gets the lStar index, which no R.txt lists since addLStar created it.
            if (pkg.equals("androidx.core")) keys.add("styleable/ColorStateListItem_android_lStar");
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            // Each key takes the app's symbol and value; a key missing from the app's table is
            // left out of the library's R.
            List<Symbol> symbols = e.getValue().stream().map(all::get).filter(Objects::nonNull).collect(Collectors.toList());
            writeR(out, e.getKey(), symbols, false);
        }
    }

    // core's ColorStateListInflaterCompat reads android:lStar, which this aapt cannot declare.
    static void addLStar(Map<String, Symbol> all) {
        Symbol array = all.get("styleable/ColorStateListItem");
        if (array == null) return;
        List<Integer> ids = new ArrayList<>();
        for (String v : array.value().replaceAll("[{} ]", "").split(",")) ids.add(Integer.decode(v));
        List<Integer> sorted = new ArrayList<>(ids);
        sorted.add(LSTAR);
        // The array stays sorted and each index field points into it, so with ids [a, b] and a <
        // LSTAR < b the array becomes [a, LSTAR, b], the field holding 1 now holds 2, and lStar's
        // field gets 1.
        Collections.sort(sorted);
        for (Map.Entry<String, Symbol> e : all.entrySet()) {
            Symbol s = e.getValue();
            if (s.type().equals("styleable") && s.name().startsWith("ColorStateListItem_")) {
                // Old index to attribute id, then that id's position in the new array.
                int id = ids.get(Integer.parseInt(s.value()));
                e.setValue(new Symbol(s.javaType(), s.type(), s.name(), String.valueOf(sorted.indexOf(id))));
            }
        }
        all.put("styleable/ColorStateListItem_android_lStar", new Symbol("int", "styleable",
                "ColorStateListItem_android_lStar", String.valueOf(sorted.indexOf(LSTAR))));
        // Rebuilt in R.txt's { 0x..., ... } form, so writeR can prefix it with new int[].
        all.put("styleable/ColorStateListItem", new Symbol("int[]", "styleable", "ColorStateListItem",
                sorted.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ", "{ ", " }"))));
    }

    static void writeR(Path out, String pkg, Collection<Symbol> symbols, boolean isFinal) throws IOException {
        Map<String, List<Symbol>> byType = new TreeMap<>();
        for (Symbol s : symbols) byType.computeIfAbsent(s.type(), k -> new ArrayList<>()).add(s);
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        // Fields are final only in the app's R; the libraries' R fields are plain static.
        String mod = isFinal ? "public static final " : "public static ";
        for (Map.Entry<String, List<Symbol>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (Symbol s : e.getValue()) {
                // An int[] value { 0x1, 0x2 } is written as new int[] { 0x1, 0x2 }.
                String value = s.javaType().equals("int[]") ? "new int[] " + s.value() : s.value();
                sb.append("    ").append(mod).append(s.javaType()).append(' ').append(s.name()).append(" = ").append(value).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }

    interface Filter { String apply(Path path, String text); }

    static void copyTree(Path from, Path to, Filter filter) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(dest);
                } else if (p.toString().endsWith(".xml")) {
                    Files.writeString(dest, filter.apply(p, Files.readString(p)));
                } else {
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts a/b/c.xml before a/b before a, so each directory is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
