// Android build step for a plain-Maven build (no Gradle, no Android SDK).
// Run by exec-maven-plugin in generate-sources:  java build/AndroidPrep.java <basedir>
// Needs only the JDK (17+) and Debian's aapt + android-framework-res.
//
//  1. AARs copied by maven-dependency-plugin to target/aar/{main,test}/*.aar are unpacked to
//     target/aar/{main,test}/<name>/ ; classes.jar + libs/*.jar are extracted into
//     target/classes (main) or target/test-classes (test)  -> on every class path of the build.
//     META-INF/services files of several jars are merged, not overwritten.
//  2. The res/ of every AAR is copied to target/android/res-lib/<name>/ with fixes for aapt 1
//     (Debian's aapt, framework API 29): qualifier dirs above -v29 dropped, android:* attrs
//     unknown to API 29 dropped (android:lStar ...), <id> -> <item type="id">, <macro> expanded,
//     format="" removed from android:* attrs inside declare-styleable.
//  3. src/main/res is copied to target/android/res-app/ and values/public.xml is generated from
//     the checked-in R.java files, so aapt gives the app resources exactly those ids.
//  4. aapt packages target/android/resources.ap_ and writes R.java for every library package
//     (--extra-packages) to target/generated-sources/aapt ; the app's own R.java from aapt is
//     deleted (the checked-in one is used).
//  5. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the
//     manifest and the resource apk are.
//  6. src/main/java and stubs/ are copied to target/src-main, the one source root of the build,
//     less the files that build/excluded-sources.txt names (globs, one a line, # comments):
//     the files that don't compile yet.
//
// Options (system properties, -Dname=value before the file name):
//   android.rJava        comma list of checked-in R.java files (default: every src/main/java/**/R.java)
//   android.manifest     default src/main/AndroidManifest.xml
//   android.res          default src/main/res
//   android.assets       default src/main/assets
//   android.namespace    package to put into the manifest if it has no package= attribute
//   android.aapt         default aapt
//   android.frameworkRes default /usr/share/android-framework-res/framework-res.apk
//   android.maxSdk       default 29 (the API level of framework-res.apk)
//   android.extraPackages comma list of packages that get an R class too (libraries held as sources)

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Turns a plain Maven project with AAR dependencies into something aapt 1 and Robolectric can use,
 * in a fixed sequence run by main. Sources are filtered into one root, AAR jars are extracted into
 * the class dirs, library and app resources are rewritten into forms aapt 1 accepts, aapt packages
 * them and writes R.java, and the generated R.styleable is patched afterwards. The steps share
 * state through static fields: base, target and maxSdk are set first, macros must be complete
 * before any copyRes, and fixXml fills plusIds and droppedStyleableAttrs, which writePublicXml and
 * patchStyleables read later. extractClasses fills rRefs, which usedRPackages uses to trim
 * --extra-packages, and every error goes through fail, which ends the JVM with status 1.
 */
public class AndroidPrep {
    /**
     * base is the absolute, normalized project dir and target is base/target; main sets both
     * before any helper runs, because every helper resolves its paths against them.
     */
    static Path base, target;
    /**
     * Highest -vNN qualifier that dirTooNew keeps; it defaults to 29, the API level of the
     * framework apk aapt links against.
     */
    static int maxSdk;
    /**
     * Names of every android:attr in the framework apk; main sets this before the first copyRes,
     * because fixXml calls contains on it.
     */
    static Set<String> frameworkAttrs;
    /**
     * Macro name mapped to its trimmed body, taken from the values dirs of every AAR; if two
     * libraries define the same name, the one read last wins.
     */
    static final Map<String, String> macros = new HashMap<>();
    static final Set<String> plusIds = new TreeSet<>();   // every @+id/ of app and AAR res
    // declare-styleable -> android attrs aapt 1 could not take (API > 29): put back into R.styleable
    static final Map<String, Set<String>> droppedStyleableAttrs = new TreeMap<>();
    // internal-name fragments seen in front of "/R$" in AAR class files (which library R classes are used)
    static final Set<String> rRefs = new HashSet<>();

    /**
     * Runs step 6 first, then steps 1 to 5 in order; args[0] is the project dir and defaults to
     * the current dir.
     */
    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // Normalizing gives an absolute base, so the relativize in the final summary line and the
        // absolute paths in test_config.properties both come out right.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        // Integer.parseInt throws on a non-numeric -Dandroid.maxSdk, which stops the build before
        // anything is deleted.
        maxSdk = Integer.parseInt(System.getProperty("android.maxSdk", "29"));
        String aapt = System.getProperty("android.aapt", "aapt");
        Path fw = Paths.get(System.getProperty("android.frameworkRes", "/usr/share/android-framework-res/framework-res.apk"));
        // Both tool checks run before any deleteTree, so a missing aapt or framework apk leaves
        // target as it was.
        if (!Files.isRegularFile(fw)) fail("missing " + fw + " (apt-get install -y aapt android-framework-res)");
        try {
            // Only an IOException (the binary cannot be started) is caught; the exit code of "aapt
            // version" is not checked.
            new ProcessBuilder(aapt, "version").redirectErrorStream(true).start().waitFor();
        } catch (IOException e) {
            fail("cannot run '" + aapt + "' (apt-get install -y aapt android-framework-res): " + e.getMessage());
        }

        // 6. sources less the excluded ones (first: it needs no AAR)
        filterSources();
        // the class dirs are made anew: no class of a file that is out of the build now may stay from an earlier build
        deleteTree(target.resolve("classes"));
        deleteTree(target.resolve("test-classes"));

        // 1. AARs -> class dirs
        List<Path> libs = new ArrayList<>();   // unpacked AAR dirs, main first
        // Maps an unpacked AAR dir to the package= value of its manifest; it is read later by
        // lookup only.
        Map<Path, String> libPackage = new LinkedHashMap<>();
        // main comes before test, so libs lists main AARs first; that order is the order of the -S
        // dirs and decides which library asset wins.
        for (String scope : List.of("main", "test")) {
            Path aarDir = target.resolve("aar").resolve(scope);
            // Both class dirs are created even when an AAR scope dir is missing, because services
            // files and test_config.properties are written into them later.
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            Files.createDirectories(classes);
            if (!Files.isDirectory(aarDir)) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.list(aarDir)) {
                // Sorting makes the result repeatable: when two jars hold the same non-service
                // entry, the jar extracted later overwrites it.
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            // Service files are collected per scope across all of its jars and written only after
            // every AAR of that scope is extracted.
            Map<String, Set<String>> services = new TreeMap<>();
            for (Path aar : aars) {
                // The unpack dir is named after the file, e.g. foo-1.2.aar unpacks to
                // aar/main/foo-1.2/.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = aarDir.resolve(name);
                // The old unpack dir is removed first, so files from an earlier, different AAR of
                // the same name do not remain.
                deleteTree(dir);
                unzip(aar, dir);
                List<Path> jars = new ArrayList<>();
                if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                }
                for (Path jar : jars) extractClasses(jar, classes, services);
                libs.add(dir);
                Path mf = dir.resolve("AndroidManifest.xml");
                if (Files.isRegularFile(mf)) {
                    // The regex takes the first package="..." anywhere in the manifest text; AARs
                    // without one get no entry and so no R class.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(mf));
                    if (m.find()) libPackage.put(dir, m.group(1));
                }
            }
            // Written once per scope, each services file lists the providers of every jar,
            // deduplicated and in first-seen order.
            for (Map.Entry<String, Set<String>> e : services.entrySet()) {
                Path f = classes.resolve(e.getKey());
                Files.createDirectories(f.getParent());
                Files.write(f, e.getValue(), StandardCharsets.UTF_8);
            }
        }

        // 2. library resources
        frameworkAttrs = frameworkAttrs(aapt, fw);
        // The res-lib tree is rebuilt from scratch, so a library dropped from the build also loses
        // its resources here.
        Path resLibRoot = target.resolve("android/res-lib");
        deleteTree(resLibRoot);
        List<Path> libResDirs = new ArrayList<>();
        Set<String> extraPackages = new LinkedHashSet<>();
        // All macros of all libraries are collected before any library res is copied, because
        // fixXml expands references from the full map and a macro may be used in a library other
        // than the one that defines it.
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) collectMacros(lib.resolve("res"));
        }
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            // Libraries whose res holds no regular file are skipped, so aapt is given no empty -S
            // dir and the package gets no R class.
            if (!Files.isDirectory(res) || isEmptyTree(res)) continue;
            // The output dir is named scope-name, e.g. main-foo-1.2, so a main and a test AAR with
            // the same file name do not collide.
            Path out = resLibRoot.resolve(lib.getParent().getFileName() + "-" + lib.getFileName());
            copyRes(res, out);
            libResDirs.add(out);
            // Only libraries that contribute resources get their manifest package added as an
            // R-class candidate.
            if (libPackage.containsKey(lib)) extraPackages.add(libPackage.get(lib));
        }

        // 3. app resources + public.xml from the checked-in R.java
        Path manifestIn = base.resolve(System.getProperty("android.manifest", "src/main/AndroidManifest.xml"));
        String manifest = read(manifestIn);
        // DOTALL with the lazy [^>]*? finds package= on any line of the <manifest ...> start tag,
        // while [^>] keeps the match inside that tag.
        Matcher pm = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
        String appPackage;
        if (pm.find()) {
            appPackage = pm.group(1);
        } else {
            appPackage = System.getProperty("android.namespace");
            if (appPackage == null) fail(manifestIn + " has no package= ; pass -Dandroid.namespace=...");
            // The package attribute is inserted right after "<manifest", so the manifest written
            // for aapt always carries the package.
            manifest = manifest.replaceFirst("<manifest\\b", "<manifest package=\"" + appPackage + "\"");
        }
        // The app package is removed so aapt does not write it a second time through
        // --extra-packages; its R.java is deleted later anyway.
        extraPackages.remove(appPackage);
        // The candidate count is taken before trimming, for the "R.java for N of M" summary line.
        int allPackages = extraPackages.size();
        // Boolean.getBoolean is true only when -Dandroid.allRClasses equals "true" (case ignored);
        // otherwise only packages whose R class is referenced are kept.
        if (!Boolean.getBoolean("android.allRClasses")) extraPackages = usedRPackages(extraPackages);
        // Packages from -Dandroid.extraPackages are added after trimming, so they are always kept;
        // an unset property splits to one blank entry, which is skipped.
        for (String x : System.getProperty("android.extraPackages", "").split(",")) if (!x.isBlank()) extraPackages.add(x.trim());
        Path manifestOut = target.resolve("android/AndroidManifest.xml");
        Files.createDirectories(manifestOut.getParent());
        Files.writeString(manifestOut, manifest);

        // The app res copy is rebuilt each run; values/ is created even with no src/main/res,
        // because public.xml is always written there.
        Path appRes = target.resolve("android/res-app");
        deleteTree(appRes);
        Path srcRes = base.resolve(System.getProperty("android.res", "src/main/res"));
        if (Files.isDirectory(srcRes)) copyRes(srcRes, appRes);
        Files.createDirectories(appRes.resolve("values"));
        List<Path> rJavas = new ArrayList<>();
        // An explicit comma list takes precedence; otherwise every R.java under src/main/java is
        // used, sorted so conflicts are reported in a repeatable order.
        String rj = System.getProperty("android.rJava");
        if (rj != null && !rj.isBlank()) {
            for (String s : rj.split(",")) rJavas.add(base.resolve(s.trim()));
        } else if (Files.isDirectory(base.resolve("src/main/java"))) {
            try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
                s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().forEach(rJavas::add);
            }
        }
        // Must run after every copyRes (libraries above, app just before), because writePublicXml
        // reads the plusIds that fixXml collected.
        writePublicXml(rJavas, appRes);

        // assets: app + AARs merged into one dir (aapt 1 takes one -A)
        Path assets = target.resolve("android/assets");
        deleteTree(assets);
        Path srcAssets = base.resolve(System.getProperty("android.assets", "src/main/assets"));
        // Copying with overwrite off means the first copy wins: an app asset beats a library asset
        // with the same path, and an earlier library beats a later one.
        if (Files.isDirectory(srcAssets)) copyTree(srcAssets, assets, false);
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("assets"))) copyTree(lib.resolve("assets"), assets, false);

        // 4. aapt
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("android/resources.ap_");
        // --auto-add-overlay lets the later -S dirs add resources the app res does not have; -I
        // links against the framework apk.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                "-M", manifestOut.toString(), "-I", fw.toString(), "-S", appRes.toString()));
        // The app res is the first -S dir and the libraries follow in libs order, main before
        // test.
        for (Path d : libResDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt 1 takes the extra packages as one colon-separated list.
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        // -m makes aapt place each R.java under its package path inside gen, which the
        // deleteIfExists below relies on.
        cmd.addAll(List.of("-m", "-J", gen.toString(), "-F", apk.toString()));   // -m: package dirs under -J
        // The command is saved before it runs so a failure can be repeated by hand; arguments are
        // joined with plain spaces and are not quoted.
        Files.writeString(target.resolve("android/aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output, merged with stderr, is read to its end before waitFor, so aapt cannot block on a
        // full pipe; it is shown only when aapt fails.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            fail("aapt failed (rc=" + rc + "), command in target/android/aapt-command.txt");
        }
        // Deleting aapt's app R.java leaves the checked-in one as the only app R class; public.xml
        // has already pinned its ids.
        Files.deleteIfExists(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"));
        // Runs after the deletion, so only library R.java files are patched.
        patchStyleables(gen);

        // 5. Robolectric: test_config.properties
        Path tc = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(tc.getParent());
        Files.writeString(tc, "android_merged_manifest=" + manifestOut + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n");
        System.out.printf("[AndroidPrep] %d AARs, %d with res, R.java for %d of %d library packages, %s (%d ms)%n",
                libs.size(), libResDirs.size(), extraPackages.size(), allPackages, base.relativize(apk),
                System.currentTimeMillis() - t0);
    }

    // ---------------------------------------------------------------- sources
    static void filterSources() throws IOException {
        // The output root is emptied first, so a file newly listed in excluded-sources.txt
        // disappears from the build.
        Path out = target.resolve("src-main");
        deleteTree(out);
        List<PathMatcher> excluded = new ArrayList<>();
        Path list = base.resolve("build/excluded-sources.txt");
        if (Files.isRegularFile(list)) {
            for (String l : Files.readAllLines(list, StandardCharsets.UTF_8)) {
                // Everything from # to the end of a line is removed and the rest trimmed; lines
                // left empty add no pattern.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
            }
        }
        int kept = 0, left = 0;
        // stubs is copied after src/main/java with REPLACE_EXISTING, so a stub with the same
        // relative path replaces the source file.
        for (String root : List.of("src/main/java", "stubs")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                Path rel = dir.relativize(f);
                Path inBase = base.relativize(f);
                // Each glob is tried against the path relative to its root and relative to base,
                // e.g. com/x/Foo.java or src/main/java/com/x/Foo.java; in glob syntax * does not
                // cross a slash, ** does.
                if (excluded.stream().anyMatch(m -> m.matches(rel) || m.matches(inBase))) { left++; continue; }
                Path dst = out.resolve(rel);
                Files.createDirectories(dst.getParent());
                Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
                kept++;
            }
        }
        System.out.printf("[AndroidPrep] sources: %d in the build, %d excluded (build/excluded-sources.txt)%n", kept, left);
    }

    // ---------------------------------------------------------------- classes
    static void extractClasses(Path jar, Path dest, Map<String, Set<String>> services) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String n = e.getName();
                // The jar manifest, the module descriptor and the META-INF signature files of each
                // jar are not copied into the shared class dir.
                if (e.isDirectory() || n.equals("module-info.class") || n.equals("META-INF/MANIFEST.MF")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                if (n.startsWith("META-INF/services/")) {
                    // readAllBytes on a ZipInputStream reads only the current entry.
                    String txt = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
                    Set<String> set = services.computeIfAbsent(n, k -> new LinkedHashSet<>());
                    // Each provider line is trimmed and blank lines are dropped; the LinkedHashSet
                    // removes duplicates across jars and keeps first-seen order.
                    for (String l : txt.split("\r?\n")) if (!l.isBlank()) set.add(l.trim());
                    continue;
                }
                // The entry name is resolved through safe, so a name pointing outside dest throws
                // instead of being written.
                Path f = safe(dest, n);
                Files.createDirectories(f.getParent());
                if (n.endsWith(".class")) {
                    byte[] b = zin.readAllBytes();
                    // Each class file is scanned for R class references before it is written.
                    scanRRefs(b);
                    Files.write(f, b);
                } else {
                    Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Finds each "/R$" in the raw class bytes and records the run of [A-Za-z0-9_/] just before it;
     * e.g. Landroidx/core/R$styleable; yields "Landroidx/core", because the descriptor's leading L
     * is a letter too. Any other byte, such as ';' or '$', ends the run.
     */
    static void scanRRefs(byte[] b) {
        for (int i = 1; i + 2 < b.length; i++) {
            if (b[i] != '/' || b[i + 1] != 'R' || b[i + 2] != '$') continue;
            int j = i;
            while (j > 0) {
                byte c = b[j - 1];
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '/') j--;
                else break;
            }
            rRefs.add(new String(b, j, i - j, StandardCharsets.ISO_8859_1));
        }
    }

    /** library packages whose R class some AAR class or some source file of the project uses */
    static Set<String> usedRPackages(Set<String> packages) throws IOException {
        Set<String> used = new LinkedHashSet<>();
        // Every suffix of a fragment is tried as a package name, so "Landroidx/core" gives
        // "Landroidx.core" (no match), then "androidx.core", which matches.
        for (String w : rRefs) {
            for (int k = 0; k < w.length(); k++) {
                String cand = w.substring(k).replace('/', '.');
                if (packages.contains(cand)) used.add(cand);
            }
        }
        // Every .java and .kt file under src/main and src/test is joined into one text and
        // searched once per package.
        StringBuilder src = new StringBuilder();
        for (String d : List.of("src/main", "src/test")) {
            Path dir = base.resolve(d);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".java") || x.toString().endsWith(".kt")).collect(Collectors.toList())) src.append(read(f)).append('\n');
            }
        }
        for (String pkg : packages) {
            // Quoting plus \b on both ends means "androidx.core.R" matches in
            // androidx.core.R.string.x or an import of androidx.core.R, but not in
            // androidx.core.Rx.
            if (Pattern.compile("\\b" + Pattern.quote(pkg) + "\\.R\\b").matcher(src).find()) used.add(pkg);
        }
        Set<String> out = new LinkedHashSet<>();
        for (String pkg : packages) if (used.contains(pkg)) out.add(pkg);   // keep original order
        return out;
    }

    // ---------------------------------------------------------------- resources
    static Set<String> frameworkAttrs(String aapt, Path fw) throws Exception {
        // The cached list is reused on later runs as long as the file exists, whichever framework
        // apk is passed; only deleting target/android refreshes it.
        Path cache = target.resolve("android/framework-attrs.txt");
        if (Files.isRegularFile(cache)) return new HashSet<>(Files.readAllLines(cache));
        Process p = new ProcessBuilder(aapt, "dump", "resources", fw.toString()).redirectErrorStream(true).start();
        Set<String> attrs = new TreeSet<>();
        // Only "spec resource" lines naming an android:attr add a name, so other resource types
        // and value lines are ignored.
        Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String l;
            while ((l = r.readLine()) != null) {
                Matcher m = pat.matcher(l);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        // A failing dump or one that found no attr stops the build, so an empty list is never
        // cached.
        if (p.waitFor() != 0 || attrs.isEmpty()) fail("aapt dump resources " + fw + " failed");
        Files.createDirectories(cache.getParent());
        Files.write(cache, attrs);
        return attrs;
    }

    /**
     * Reads every values* dir directly under res (all qualifiers) and stores each <macro> body;
     * the non-greedy DOTALL match allows multi-line bodies.
     */
    static void collectMacros(Path res) throws IOException {
        Pattern mp = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.filter(Files::isDirectory).filter(d -> d.getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                try (Stream<Path> fs = Files.list(d)) {
                    for (Path f : fs.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                        Matcher m = mp.matcher(read(f));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
        }
    }

    /**
     * Splits a resource dir name on '-' and reports whether any part is exactly vNN above maxSdk;
     * e.g. values-night-v31 is too new with maxSdk 29, values-v21 is not, and a part like v7a does
     * not count.
     */
    static boolean dirTooNew(String dirName) {
        for (String q : dirName.split("-")) {
            Matcher m = Pattern.compile("v(\\d+)").matcher(q);
            if (m.matches() && Integer.parseInt(m.group(1)) > maxSdk) return true;
        }
        return false;
    }

    /**
     * Copies only the subdirs of res; a loose file directly in res is not copied. XML files go
     * through fixXml, with the values flag taken from the dir name, and other files are copied
     * byte for byte.
     */
    static void copyRes(Path res, Path out) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
                String dn = d.getFileName().toString();
                if (dirTooNew(dn)) continue;          // e.g. values-v31 (@android:color/system_*), color-v31
                Path od = out.resolve(dn);
                Files.createDirectories(od);
                try (Stream<Path> fs = Files.list(d)) {
                    for (Path f : fs.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                        Path of = od.resolve(f.getFileName().toString());
                        if (f.toString().endsWith(".xml")) Files.writeString(of, fixXml(read(f), dn.startsWith("values")));
                        else Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * Group 1 is the styleable name and the whole match is the block up to its closing tag, so
     * attrs can be edited per styleable.
     */
    static final Pattern DECLARE_STYLEABLE = Pattern.compile("<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches an <attr> naming an android: attribute, either self-closed or with a body up to
     * </attr>; group 1 is the bare name.
     */
    static final Pattern ANDROID_ATTR_TAG = Pattern.compile("<attr\\s[^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * The leading whitespace is part of the match, so dropping an item leaves no blank line.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    /**
     * Applies every aapt 1 fix to one resource file's text and also records its @+id/ names; in
     * values files unknown framework attrs in styleables are remembered for patchStyleables.
     */
    static String fixXml(String x, boolean values) {
        // aapt 1 does not see an @+id/ defined later in a file (or in another overlay) when an
        // @id/ refers to it: all of them get declared in values/ of the app res (see writePublicXml)
        Matcher pi = PLUS_ID.matcher(x);
        while (pi.find()) plusIds.add(pi.group(1));
        // <macro> (aapt2 only): drop definitions, inline references
        x = MACRO_DEF.matcher(x).replaceAll("");
        // Up to ten passes expand macros whose bodies hold further macro references; an unknown
        // name is left as it stands, and the bound stops a reference that never resolves from
        // looping forever.
        for (int i = 0; i < 10 && x.contains("@macro/"); i++) {
            x = MACRO_REF.matcher(x).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
        }
        if (values) {
            // <dimen>30%</dimen> (aapt2 accepts a fraction in a dimen, aapt 1 does not)
            x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
            x = x.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
            // android:* attrs inside declare-styleable: format= -> drop ("already defined");
            // unknown to API 29 (android:lStar, androidx.core >= 1.7) -> drop here, and patchStyleables()
            // puts them back into the generated R.styleable (else NoSuchFieldError
            // R$styleable.ColorStateListItem_android_lStar as soon as a color state list is inflated)
            x = replace(DECLARE_STYLEABLE, x, ds -> {
                // The styleable name is captured before the inner replace, because the inner
                // lambda's matcher no longer holds it.
                String styleable = ds.group(1);
                return replace(ANDROID_ATTR_TAG, ds.group(), m -> {
                    // An attr missing from the framework is recorded under its styleable and
                    // removed from the text.
                    if (!frameworkAttrs.contains(m.group(1))) {
                        synchronized (droppedStyleableAttrs) {
                            droppedStyleableAttrs.computeIfAbsent(styleable, k -> new TreeSet<>()).add(m.group(1));
                        }
                        return "";
                    }
                    // A known framework attr keeps only its reference, e.g. <attr
                    // name="android:textColor" format="color"/> becomes <attr
                    // name="android:textColor"/>.
                    return m.group().replaceAll("\\s+format=\"[^\"]*\"", "");
                });
            });
            // style items setting android:* attrs unknown to API 29 -> drop
            x = replace(ANDROID_ITEM, x, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
        } else {
            // XML attributes android:foo="..." unknown to API 29 -> drop (e.g. android:lStar in color/)
            x = replace(ANDROID_XML_ATTR, x, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
        }
        return x;
    }

    /**
     * Works like replaceAll with a function, but quotes each result, so $ and \ in resource text
     * come through literally.
     */
    static String replace(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- R.styleable patch
    static final Pattern INT_ARRAY = Pattern.compile("public static final int\\[\\] (\\w+) = \\{([^}]*)\\};");
    static final Pattern INT_CONST = Pattern.compile("public static final int (\\w+)\\s*=\\s*(\\d+);");

    static void patchStyleables(Path gen) throws Exception {
        // With nothing dropped the patch is skipped, so -Dandroid.all is needed only when fixXml
        // dropped an attr.
        if (droppedStyleableAttrs.isEmpty()) return;
        // The ids come from android-all, the framework the tests run on, because aapt's older
        // framework does not have these attrs.
        Map<String, Integer> ids = frameworkAttrIdsFromAndroidAll();
        List<Path> rs;
        try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        for (Path r : rs) {
            String src = read(r);
            // The text before the styleable class is kept unchanged; the rest is rewritten.
            int start = src.indexOf("public static final class styleable {");
            if (start < 0) continue;
            String head = src.substring(0, start), body = src.substring(start);
            Map<String, List<Integer>> arrays = new LinkedHashMap<>();
            Matcher am = INT_ARRAY.matcher(body);
            while (am.find()) {
                List<Integer> l = new ArrayList<>();
                // Values are decoded as long and cast to int, so hex ids of any size parse.
                for (String v : am.group(2).split(",")) if (!v.isBlank()) l.add((int) Long.decode(v.trim()).longValue());
                arrays.put(am.group(1), l);
            }
            Map<String, List<Integer>> newArrays = new HashMap<>();
            Map<String, String> added = new HashMap<>();
            for (Map.Entry<String, Set<String>> e : droppedStyleableAttrs.entrySet()) {
                // Styleable names with dots appear in R with underscores, e.g. Theme.Foo becomes
                // Theme_Foo.
                String name = e.getKey().replace('.', '_');
                List<Integer> old = arrays.get(name);
                // A styleable that this R.java does not declare is skipped.
                if (old == null) continue;
                List<Integer> nu = new ArrayList<>(old);
                StringBuilder consts = new StringBuilder();
                for (String attr : e.getValue()) {
                    Integer id = ids.get(attr);
                    if (id == null) { System.out.println("[AndroidPrep] WARNING: android:" + attr + " not in android-all, R.styleable." + name + "_android_" + attr + " stays missing"); continue; }
                    if (!nu.contains(id)) nu.add(id);
                }
                // Sorting unsigned by id matches aapt's order, which puts framework ids (0x01...)
                // before library ids (0x7f...).
                Collections.sort(nu, (a, b) -> Integer.compareUnsigned(a, b));  // aapt order: by id
                for (String attr : e.getValue()) {
                    Integer id = ids.get(attr);
                    // Each new constant's value is the position of its attr id in the new, sorted
                    // array.
                    if (id != null) consts.append("\n        public static final int ").append(name).append("_android_").append(attr)
                            .append(" = ").append(nu.indexOf(id)).append(";   // patched by AndroidPrep (attr newer than aapt's framework)");
                }
                newArrays.put(name, nu);
                added.put(name, consts.toString());
            }
            // A file with no changed array is not rewritten.
            if (newArrays.isEmpty()) continue;
            // owner of an index constant = longest array name that prefixes it
            List<String> names = new ArrayList<>(arrays.keySet());
            // Longest names first, so Foo_Bar_x is given to array Foo_Bar and not to Foo when both
            // exist.
            names.sort((a, b) -> b.length() - a.length());
            // Index constants of a changed array are remapped from old index to id to new index;
            // e.g. old {0x7f010001, 0x7f010005} plus 0x01010100 becomes {0x01010100, 0x7f010001,
            // 0x7f010005}, so Foo_a goes from 0 to 1 and Foo_b from 1 to 2.
            body = replace(INT_CONST, body, m -> {
                String c = m.group(1);
                for (String a : names) {
                    if (c.startsWith(a + "_")) {
                        List<Integer> nu = newArrays.get(a);
                        // A constant whose owner array was not changed keeps its value.
                        if (nu == null) return m.group();
                        int idx = Integer.parseInt(m.group(2));
                        return "public static final int " + c + " = " + nu.indexOf(arrays.get(a).get(idx)) + ";";
                    }
                }
                return m.group();
            });
            body = replace(INT_ARRAY, body, m -> {
                List<Integer> nu = newArrays.get(m.group(1));
                if (nu == null) return m.group();
                String vals = nu.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
                // The array is rewritten in hex, and the constants for the put-back attrs are
                // appended right after it.
                return "public static final int[] " + m.group(1) + " = {\n            " + vals + "\n        };" + added.get(m.group(1));
            });
            Files.writeString(r, head + body);
        }
        System.out.println("[AndroidPrep] R.styleable patched for " + droppedStyleableAttrs);
    }

    /** android.R.attr ids of the android-all jar Robolectric runs (the SDK 35 framework). */
    static Map<String, Integer> frameworkAttrIdsFromAndroidAll() throws Exception {
        // The -Dandroid.all property is required here, and the build fails when it is missing or
        // not a file.
        String jar = System.getProperty("android.all");
        if (jar == null || !Files.isRegularFile(Paths.get(jar))) fail("-Dandroid.all=<path of org.robolectric:android-all jar> needed (got " + jar + ")");
        Map<String, Integer> out = new HashMap<>();
        // A null parent loader limits the lookup to the jar and the bootstrap classes; loading
        // with initialize false runs no static initializer, and every static int field of
        // android.R$attr is read.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(jar).toUri().toURL()}, null)) {
            Class<?> attr = Class.forName("android.R$attr", false, cl);
            for (java.lang.reflect.Field f : attr.getFields()) {
                if (f.getType() == int.class && java.lang.reflect.Modifier.isStatic(f.getModifiers())) out.put(f.getName(), f.getInt(null));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- public.xml
    static final Pattern R_CLASS = Pattern.compile("\\bclass\\s+(\\w+)");
    static final Pattern R_FIELD = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");

    static void writePublicXml(List<Path> rJavas, Path appRes) throws IOException {
        Map<String, Map<String, String>> defined = definedResources(appRes);   // type -> (R field name -> resource name)
        Map<String, Integer> byKey = new TreeMap<>();                        // "type/name" -> id
        Map<Integer, String> byId = new HashMap<>();
        List<String> undefined = new ArrayList<>();
        Set<String> extraIds = new TreeSet<>();
        // Each line of each R.java is scanned; a class header other than R sets the current
        // resource type.
        for (Path r : rJavas) {
            String type = null;
            for (String line : Files.readAllLines(r, StandardCharsets.UTF_8)) {
                Matcher c = R_CLASS.matcher(line);
                if (c.find() && !c.group(1).equals("R")) type = c.group(1);
                Matcher f = R_FIELD.matcher(line);
                // Lines before the first inner class and all styleable entries (arrays and
                // indices, not ids) are skipped.
                if (type == null || type.equals("styleable") || !f.find()) continue;
                int id = (int) Long.decode(f.group(2)).longValue();
                // The R field name is mapped back to the resource name, e.g. field Theme_App to
                // Theme.App; it is null when res does not define it.
                String name = defined.getOrDefault(type, Map.of()).get(f.group(1));
                if (type.equals("id")) {
                    // aapt 1 wants public ids declared in values/, an @+id/ in a layout is not enough
                    if (name == null) name = f.group(1);
                    extraIds.add(name);
                } else if (name == null) {
                    // Other undefined entries are only reported in the warning and get no public
                    // entry.
                    undefined.add(type + "/" + f.group(1));
                    continue;
                }
                String key = type + "/" + name;
                Integer old = byKey.put(key, id);
                // The same type/name with two different ids across R.java files stops the build;
                // the same id seen twice is accepted.
                if (old != null && old != id) fail(key + " has two ids: " + Integer.toHexString(old) + " and " + Integer.toHexString(id));
                String other = byId.put(id, key);
                // One id claimed by two different resources also stops the build.
                if (other != null && !other.equals(key)) fail("id 0x" + Integer.toHexString(id) + " used by " + other + " and " + key);
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by build/AndroidPrep.java from R.java -->\n<resources>\n");
        // byKey is a TreeMap, so public.xml lists entries sorted by type and name.
        for (Map.Entry<String, Integer> e : byKey.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], tn[1], e.getValue()));
        }
        sb.append("</resources>\n");
        Files.writeString(appRes.resolve("values/public.xml"), sb.toString());
        // Every @+id/ seen in any copied res is added, so each id referenced by @id/ is declared
        // in the app values.
        extraIds.addAll(plusIds);
        if (!extraIds.isEmpty()) {
            StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : extraIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(appRes.resolve("values/generated_r_ids.xml"), ids.append("</resources>\n").toString());
        }
        if (!undefined.isEmpty()) {
            // At most the first 20 undefined entries are listed.
            System.out.println("[AndroidPrep] WARNING: " + undefined.size() + " R.java entries have no resource in res/ and keep no fixed id: "
                    + undefined.subList(0, Math.min(20, undefined.size())) + (undefined.size() > 20 ? " ..." : ""));
        }
        System.out.println("[AndroidPrep] public.xml: " + byKey.size() + " fixed ids from " + rJavas.size() + " R.java");
    }

    /**
     * Builds a map from type to R field name to resource name for everything the copied res
     * defines: value tags in values* dirs, file names in other dirs, and @+id/ uses in any XML.
     */
    static Map<String, Map<String, String>> definedResources(Path res) throws IOException {
        Map<String, Map<String, String>> out = new HashMap<>();
        Pattern valueTag = Pattern.compile("<(string-array|integer-array|string|color|dimen|bool|integer|fraction|style|attr|plurals|array|drawable|item|id)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        if (!Files.isDirectory(res)) return out;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            // The type is the dir prefix before the first '-', e.g. drawable-hdpi gives drawable
            // and mipmap-anydpi-v26 gives mipmap.
            String type = dir.split("-")[0];
            String fn = f.getFileName().toString();
            if (type.equals("values")) {
                // Only XML in values dirs is read, and a public.xml there is ignored.
                if (!fn.endsWith(".xml") || fn.equals("public.xml")) continue;
                String x = read(f);
                Matcher m = valueTag.matcher(x);
                while (m.find()) {
                    String tag = m.group(1);
                    Matcher n = nameAttr.matcher(m.group(2));
                    if (!n.find()) continue;
                    String t = switch (tag) {
                        case "string-array", "integer-array" -> "array";
                        case "item" -> {
                            Matcher tt = typeAttr.matcher(m.group(2));
                            yield tt.find() ? tt.group(1) : null;    // <item name=..> inside style/array: not a resource
                        }
                        default -> tag;
                    };
                    // Items with an android: name set framework attrs and define no resource of
                    // the app.
                    if (t == null || n.group(1).startsWith("android:")) continue;
                    put(out, t, n.group(1));
                }
                Matcher pi = plusId.matcher(x);
                while (pi.find()) put(out, "id", pi.group(1));
            } else {
                // A file resource is named by the file name up to its first dot, e.g.
                // ic_launcher.9.png gives ic_launcher.
                put(out, type, fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
                if (fn.endsWith(".xml")) {
                    Matcher pi = plusId.matcher(read(f));
                    while (pi.find()) put(out, "id", pi.group(1));
                }
            }
        }
        return out;
    }

    /**
     * The key is the R field form with '.' and ':' turned into '_', e.g. Theme.App becomes
     * Theme_App; a later name with the same key replaces the earlier one.
     */
    static void put(Map<String, Map<String, String>> m, String type, String name) {
        m.computeIfAbsent(type, k -> new HashMap<>()).put(name.replace('.', '_').replace(':', '_'), name);
    }

    // ---------------------------------------------------------------- files
    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

    /**
     * Resolves a zip entry name under dest and throws when the normalized result leaves dest, e.g.
     * for "../x".
     */
    static Path safe(Path dest, String name) throws IOException {
        Path f = dest.resolve(name).normalize();
        if (!f.startsWith(dest)) throw new IOException("bad zip entry " + name);
        return f;
    }

    /**
     * Writes entries in stream order and creates each parent dir on demand, since a zip need not
     * list its directories.
     */
    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                Path f = safe(dest, e.getName());
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                Files.createDirectories(f.getParent());
                Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * True when no regular file exists anywhere under d, e.g. a res dir holding only empty
     * subdirs.
     */
    static boolean isEmptyTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
    }

    /**
     * With overwrite false an existing file is kept, so the first tree copied into dst wins.
     */
    static void copyTree(Path src, Path dst, boolean overwrite) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path o = dst.resolve(src.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(o);
                else if (overwrite || !Files.exists(o)) Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse order lists children before their parents, so each dir is already empty when it is
     * deleted.
     */
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * The message goes to stderr and the JVM exits with status 1; no caller runs past a call to
     * fail.
     */
    static void fail(String msg) {
        System.err.println("[AndroidPrep] ERROR: " + msg);
        System.exit(1);
    }
}
