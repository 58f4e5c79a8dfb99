/*
 * Resolves a dependency graph by its own rules and packs it into one jar plus extracted Android
 * resource folders. execute creates a thread pool around run, which reads pins and exclusions,
 * walks the graph breadth-first from the libraries in passes until the chosen versions settle,
 * fetches each artifact file, writes resolved.txt and resolved-why.txt, and calls writeOutputs
 * unless a SHA-256 stamp of the inputs matches. Only descriptor reads run on the pool, shared
 * through descCache. writeOutputs feeds each jar or AAR through a Merger sharing one seen map, so
 * the first copy of an entry name wins and later copies are logged.
 */
package com.melvazo.tools.aarmerge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.maven.artifact.versioning.ComparableVersion;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecution;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Component;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;
import org.apache.maven.project.MavenProjectHelper;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.graph.Dependency;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.ArtifactDescriptorRequest;
import org.eclipse.aether.resolution.ArtifactDescriptorResult;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;
import org.eclipse.aether.resolution.ArtifactResult;

/**
 * Collects the raw dependency graph of the configured libraries (no Maven conflict resolution), picks the
 * highest version per group:artifact (each visited POM's dependencyManagement is a lower bound, pins win),
 * fetches .aar or .jar by the POM's packaging and merges all classes into one jar. AAR res/ folders are
 * extracted (with rewrites for aapt v1) and listed with their package names.
 */
@Mojo(name = "merge", defaultPhase = LifecyclePhase.GENERATE_RESOURCES, threadSafe = true)
public class MergeMojo extends AbstractMojo {

    /** Bump when the output format or the resource rewrites change (part of the up-to-date stamp). */
    private static final String LOGIC_VERSION = "2";

    @Component
    private RepositorySystem repoSystem;

    @Component
    private MavenProjectHelper projectHelper;

    @Parameter(defaultValue = "${repositorySystemSession}", readonly = true, required = true)
    private RepositorySystemSession repoSession;

    @Parameter(defaultValue = "${project.remoteProjectRepositories}", readonly = true, required = true)
    private List<RemoteRepository> remoteRepos;

    @Parameter(defaultValue = "${project}", readonly = true, required = true)
    private MavenProject project;

    @Parameter(defaultValue = "${mojoExecution}", readonly = true, required = true)
    private MojoExecution mojoExecution;

    /** Root libraries, G:A:V[:type[:classifier]]. */
    @Parameter(required = true)
    private List<String> libraries;

    /** G:A:V; G and A may hold '*' wildcards. A pin replaces whatever version the graph asks for. */
    @Parameter
    private List<String> pins;

    /** G:A patterns ('*' wildcards) left out of the graph (not traversed). */
    @Parameter
    private List<String> excludes;

    /** resolved.txt files of other merges: every G:A listed there is excluded here. */
    @Parameter
    private List<File> excludeResolvedFrom;

    /** Jars whose entries are not copied again into this merge (exclusion by entry name). */
    @Parameter
    private List<File> excludeEntriesFrom;

    /** Leave out org.jetbrains.kotlin:kotlin-stdlib* (the app brings its own). */
    @Parameter(defaultValue = "true")
    private boolean skipKotlinStdlib;

    /**
     * The merged jar; it is written as outputJar.tmp and moved into place, and the stamp in
     * resOutputDirectory decides whether it is rebuilt.
     */
    @Parameter(required = true)
    private File outputJar;

    /**
     * Receives resolved.txt, resolved-why.txt, res-packages.txt, duplicates.txt, the stamp file
     * and one subdirectory per AAR with resources; writeOutputs deletes every subdirectory before
     * extracting but leaves plain files.
     */
    @Parameter(required = true)
    private File resOutputDirectory;

    /** How to attach outputJar: "main" sets it as the project's artifact, "none" does nothing, else a classifier. */
    @Parameter(defaultValue = "main")
    private String attach;

    /**
     * G:A patterns of AARs whose res/ is superseded by other libraries (e.g. com.android.support 28 by androidx):
     * their res dir is left empty but still listed, so aapt writes an R class for their package.
     */
    @Parameter
    private List<String> resPackageOnly;

    /**
     * Size of the descriptor pool; execute raises values below 1 to 1.
     */
    @Parameter(defaultValue = "8")
    private int threads;

    /**
     * When true, execute returns before creating the pool, so no report, jar, stamp or attached
     * artifact is touched.
     */
    @Parameter(defaultValue = "false")
    private boolean skip;

    // ------------------------------------------------------------------------------------------------

    static final class Dep {
        /**
         * One dependency edge as read from a descriptor; version may still be a range, collapsed
         * by rangeToVersion, and a null or empty scope counts as compile.
         */
        String groupId, artifactId, version, classifier, type, scope;
        boolean optional;
        /**
         * Key of every map in run: group g and artifact a give "g:a".
         */
        String ga() { return groupId + ":" + artifactId; }
    }

    /**
     * Result of readDescriptor for one G:A:V: the coordinates after relocation, the packaging text
     * from the POM, the direct dependencies and the managed versions that are not test, provided
     * or system scoped, highest per G:A.
     */
    static final class Desc {
        String groupId, artifactId, version;
        String packaging;
        List<Dep> deps = new ArrayList<>();
        Map<String, String> managed = new LinkedHashMap<>();
    }

    /**
     * One G:A in one pass of the walk; version is the one chosen when it was visited, while type
     * and file are filled only after the walk settles.
     */
    static final class Node {
        String ga, version, classifier, typeHint;
        Desc desc;
        String type; // aar, jar or pom
        /**
         * Set when the descriptor names other coordinates; such a node only forwards the request
         * and is left out of fetching, the reports and merging.
         */
        boolean relocated;
        File file;
    }

    /**
     * Keyed by G:A:V and holding futures, so every pass and level asking for the same version
     * shares one read, and a failed read keeps its exception in the future.
     */
    private final Map<String, Future<Desc>> descCache = new ConcurrentHashMap<>();
    /**
     * Created per execute call and shut down in its finally block; descriptor() only works between
     * those points.
     */
    private ExecutorService pool;

    @Override
    public void execute() throws MojoExecutionException {
        if (skip) {
            getLog().info("aar-merge skipped");
            return;
        }
        // Math.max keeps a threads setting of zero or less from reaching newFixedThreadPool, which
        // rejects it.
        pool = Executors.newFixedThreadPool(Math.max(1, threads));
        try {
            run();
        } finally {
            // shutdownNow also interrupts descriptor reads still running when run ends by an
            // exception.
            pool.shutdownNow();
        }
    }

    /**
     * Runs the stages in order: parse configuration, settle versions, fetch files, write the two
     * resolution reports, rebuild outputs when the stamp differs, then attach the jar; stages that
     * collect errors log all of them before throwing.
     */
    private void run() throws MojoExecutionException {
        List<String[]> pinList = new ArrayList<>();
        if (pins != null) {
            for (String p : pins) {
                String[] s = p.trim().split(":");
                // The G and A parts are matched later through globRegex, so '*' works in them but
                // '?' does not.
                if (s.length != 3) throw new MojoExecutionException("pin must be G:A:V: " + p);
                pinList.add(s);
            }
        }
        List<Pattern> excludePatterns = new ArrayList<>();
        if (excludes != null) for (String e : excludes) excludePatterns.add(glob(e.trim()));
        // Matches every artifact of that group whose id starts with kotlin-stdlib, e.g.
        // kotlin-stdlib-jdk8.
        if (skipKotlinStdlib) excludePatterns.add(glob("org.jetbrains.kotlin:kotlin-stdlib*"));
        Set<String> excludedGa = new HashSet<>();
        // These files are written by other executions, which must therefore run first; a missing
        // file fails this build. Only the first two colon fields of each line count.
        if (excludeResolvedFrom != null) {
            for (File f : excludeResolvedFrom) {
                try {
                    for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                        String[] s = line.trim().split(":");
                        if (s.length >= 2) excludedGa.add(s[0] + ":" + s[1]);
                    }
                } catch (IOException e) {
                    throw new MojoExecutionException("cannot read " + f, e);
                }
            }
        }

        // roots
        List<Node> roots = new ArrayList<>();
        for (String lib : libraries) {
            String[] s = lib.trim().split(":");
            // A fourth field becomes a type hint, a fifth a classifier; further fields are
            // ignored.
            if (s.length < 3) throw new MojoExecutionException("library must be G:A:V[:type[:classifier]]: " + lib);
            Node n = new Node();
            n.ga = s[0] + ":" + s[1];
            n.version = s[2];
            n.typeHint = s.length > 3 ? s[3] : null;
            n.classifier = s.length > 4 ? s[4] : "";
            roots.add(n);
        }

        // ---- graph: iterate until the chosen versions are stable ----
        Map<String, String> requested = new HashMap<>();   // highest version asked for by an edge or root
        Map<String, String> lowerBound = new HashMap<>();  // from dependencyManagement
        // Per G:A classifier and non-jar type; roots set theirs with put, edges only fill gaps
        // with putIfAbsent, and the maps persist across passes.
        Map<String, String> classifiers = new HashMap<>();
        Map<String, String> typeHints = new HashMap<>();
        for (Node r : roots) {
            // Roots enter requested before any walk, so a root's version is a floor that
            // dependencies can only raise, unless a pin matches.
            requested.merge(r.ga, r.version, MergeMojo::max);
            if (r.typeHint != null) typeHints.put(r.ga, r.typeHint);
            if (!r.classifier.isEmpty()) classifiers.put(r.ga, r.classifier);
        }
        List<String> errors = new ArrayList<>();
        // requestedBy keeps one readable reason per G:A for error messages; sources keeps, per G:A
        // and version, the first requester, used for resolved-why.txt.
        Map<String, String> requestedBy = new HashMap<>();
        Map<String, Map<String, String>> sources = new HashMap<>(); // ga -> version -> who asked first
        for (Node r : roots) sources.computeIfAbsent(r.ga, k -> new HashMap<>()).putIfAbsent(r.version, "library list");
        // live maps each G:A reached in this pass to its node in visiting order; a null value
        // marks a G:A queued for the next level but not yet visited.
        LinkedHashMap<String, Node> live = null;
        Map<String, String> usedPrev = null;
        // Each pass repeats the whole walk with requested, lowerBound and sources carried over,
        // since a version picked early can be raised by a request or managed version found later.
        // Example: pass 1 visits x at 1.0, then a later POM asks for x 2.0; pass 2 visits x at 2.0
        // and follows its dependencies instead.
        for (int pass = 1; ; pass++) {
            live = new LinkedHashMap<>();
            // Errors are collected afresh per pass, so only failures in the final, settled pass
            // fail the build.
            errors.clear();
            List<String> level = new ArrayList<>();
            for (Node r : roots) {
                // Duplicate roots for one G:A are visited once and excluded roots are never added.
                if (!live.containsKey(r.ga) && !isExcluded(r.ga, excludePatterns, excludedGa)) {
                    live.put(r.ga, null);
                    level.add(r.ga);
                }
            }
            while (!level.isEmpty()) {
                // prefetch descriptors in parallel
                Map<String, Future<Desc>> futures = new LinkedHashMap<>();
                // All descriptors of a level are submitted before any is awaited, so the pool
                // reads them in parallel while the loop below consumes them in level order.
                for (String ga : level) {
                    String v = chosen(ga, requested, lowerBound, pinList);
                    futures.put(ga, descriptor(ga, v));
                }
                List<String> next = new ArrayList<>();
                for (String ga : level) {
                    String v = chosen(ga, requested, lowerBound, pinList);
                    Node n = new Node();
                    n.ga = ga;
                    n.version = v;
                    n.classifier = classifiers.getOrDefault(ga, "");
                    n.typeHint = typeHints.get(ga);
                    // The node replaces the null placeholder even if its descriptor fails, so the
                    // stability check still sees it.
                    live.put(ga, n);
                    try {
                        n.desc = futures.get(ga).get();
                    } catch (ExecutionException e) {
                        // A failed read is recorded with the reason this G:A was wanted and the
                        // walk goes on, so one build reports every unreadable descriptor.
                        errors.add(ga + ":" + v + " (wanted by " + requestedBy.getOrDefault(ga, "the library list")
                                + "): " + e.getCause().getMessage());
                        continue;
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new MojoExecutionException("interrupted", e);
                    }
                    // readDescriptor returns the coordinates after relocation, so a mismatch with
                    // ga means the POM relocates.
                    String realGa = n.desc.groupId + ":" + n.desc.artifactId;
                    if (!realGa.equals(ga)) {
                        // relocated POM: the node stands for its new coordinates
                        n.relocated = true;
                        // An excluded target ends this branch; otherwise the target is requested
                        // at the version the relocation names and queued like any dependency.
                        if (isExcluded(realGa, excludePatterns, excludedGa)) continue;
                        requested.merge(realGa, n.desc.version, MergeMojo::max);
                        requestedBy.putIfAbsent(realGa, ga + ":" + v + " relocated");
                        if (!live.containsKey(realGa)) {
                            live.put(realGa, null);
                            next.add(realGa);
                        }
                        continue;
                    }
                    // Managed versions of each visited POM raise the floor for that G:A across the
                    // whole graph, not only below this POM, but never add the G:A to the graph.
                    for (Map.Entry<String, String> m : n.desc.managed.entrySet()) {
                        lowerBound.merge(m.getKey(), m.getValue(), MergeMojo::max);
                        sources.computeIfAbsent(m.getKey(), k -> new HashMap<>())
                                .putIfAbsent(m.getValue(), "dependencyManagement of " + ga + ":" + v);
                    }
                    for (Dep d : n.desc.deps) {
                        // Optional edges and test, provided, system and import scopes are dropped;
                        // compile, runtime and any other scope are followed.
                        String scope = d.scope == null || d.scope.isEmpty() ? "compile" : d.scope;
                        if (d.optional || scope.equals("test") || scope.equals("provided") || scope.equals("system")
                                || scope.equals("import")) {
                            continue;
                        }
                        String dga = d.ga();
                        if (isExcluded(dga, excludePatterns, excludedGa)) continue;
                        // Ranges collapse to one version, e.g. [1.0,2.0) gives 1.0; an edge
                        // without a usable version is an error of this pass.
                        String dv = rangeToVersion(d.version);
                        if (dv == null) {
                            errors.add(ga + ":" + v + " -> " + dga + ": no version");
                            continue;
                        }
                        requested.merge(dga, dv, MergeMojo::max);
                        sources.computeIfAbsent(dga, k -> new HashMap<>()).putIfAbsent(dv, ga + ":" + v);
                        // The stored reason stays while it names the version now chosen, else the
                        // new edge's text replaces it. Example: "a:1 asks 2.0" is stored; "b:1
                        // asks 3.0" raises the choice to 3.0 and replaces it; a later "c:1 asks
                        // 1.5" leaves it.
                        requestedBy.merge(dga, ga + ":" + v + " asks " + dv,
                                (o, nw) -> o.endsWith(" " + chosen(dga, requested, lowerBound, pinList)) ? o : nw);
                        if (d.classifier != null && !d.classifier.isEmpty()) classifiers.putIfAbsent(dga, d.classifier);
                        // jar is the default type, so only other types become hints, which later
                        // choose between aar and jar.
                        if (d.type != null && !d.type.isEmpty() && !d.type.equals("jar")) typeHints.putIfAbsent(dga, d.type);
                        // Each G:A is queued once per pass, at the level where it is first met;
                        // later edges only update the maps.
                        if (!live.containsKey(dga)) {
                            live.put(dga, null);
                            next.add(dga);
                        }
                    }
                }
                level = next;
            }
            // The walk has settled when each visited node already has the version chosen from the
            // final maps and the visited G:As with their versions equal those of the previous
            // pass; since pass 1 has no previous pass, at least two passes run.
            Map<String, String> used = new LinkedHashMap<>();
            boolean stable = true;
            for (Node n : live.values()) {
                used.put(n.ga, n.version);
                if (!n.version.equals(chosen(n.ga, requested, lowerBound, pinList))) stable = false;
            }
            if (stable && used.equals(usedPrev)) break;
            usedPrev = used;
            // Fails after the 51st pass that did not settle.
            if (pass > 50) throw new MojoExecutionException("version selection does not settle");
        }
        if (!errors.isEmpty()) {
            for (String e : errors) getLog().error(e);
            throw new MojoExecutionException(errors.size() + " descriptor(s) could not be read; see above");
        }

        // ---- types and files ----
        List<Node> nodes = new ArrayList<>();
        // Relocated nodes are dropped because their target is a node of its own.
        for (Node n : live.values()) if (!n.relocated) nodes.add(n);
        List<ArtifactRequest> reqs = new ArrayList<>();
        List<Node> reqNodes = new ArrayList<>();
        for (Node n : nodes) {
            String packaging = n.desc.packaging == null ? "jar" : n.desc.packaging;
            // pom-packaged nodes stay in nodes, so in resolved.txt and the stamp, but get no file
            // and writeOutputs skips them.
            if (packaging.equals("pom")) {
                n.type = "pom";
                continue;
            }
            // an explicit type (library list, or a POM's <type>aar</type>) wins; old apklib POMs ship an .aar too
            if (n.typeHint != null && (n.typeHint.equals("aar") || n.typeHint.equals("jar"))) {
                n.type = n.typeHint;
            } else {
                // Without an aar or jar hint, aar and apklib packaging fetch an .aar and any other
                // packaging, such as bundle, a .jar.
                n.type = packaging.equals("aar") || packaging.equals("apklib") ? "aar" : "jar";
            }
            reqs.add(new ArtifactRequest(artifact(n, n.type), remoteRepos, null));
            reqNodes.add(n);
        }
        List<ArtifactResult> results;
        try {
            // resolveArtifacts throws if any request fails, but the exception carries the results
            // of all requests in request order, which the index loop below pairs with reqNodes.
            results = repoSystem.resolveArtifacts(repoSession, reqs);
        } catch (ArtifactResolutionException e) {
            results = e.getResults();
        }
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < reqNodes.size(); i++) {
            Node n = reqNodes.get(i);
            ArtifactResult r = results.get(i);
            if (r.isResolved()) {
                n.file = r.getArtifact().getFile();
                continue;
            }
            // packaging and file type disagree (or the hint is right): try the other kind
            String other = n.type.equals("aar") ? "jar" : "aar";
            try {
                ArtifactResult r2 = repoSystem.resolveArtifact(repoSession,
                        new ArtifactRequest(artifact(n, other), remoteRepos, null));
                // The node switches type only when the other fetch succeeds; otherwise it is
                // reported with the first attempt's exceptions.
                n.type = other;
                n.file = r2.getArtifact().getFile();
                getLog().warn(n.ga + ":" + n.version + ": packaging says " + n.desc.packaging + ", took ." + other);
            } catch (ArtifactResolutionException e2) {
                missing.add(n.ga + ":" + n.version + ":" + n.type + " (" + r.getExceptions() + ")");
            }
        }
        if (!missing.isEmpty()) {
            for (String m : missing) getLog().error("not resolved: " + m);
            throw new MojoExecutionException(missing.size() + " artifact(s) could not be resolved; see above");
        }

        // ---- resolved.txt ----
        StringBuilder resolved = new StringBuilder();
        StringBuilder why = new StringBuilder();
        for (Node n : nodes) {
            // sources names who first asked for exactly the chosen version; it has no entry when
            // the version came only from a pin or a relocation.
            String src = sources.getOrDefault(n.ga, Map.of()).get(n.version);
            boolean pinned = false;
            for (String[] p : pinList) {
                // Same pin match as in chosen, repeated here only to label the line.
                if (Pattern.matches(globRegex(p[0]), n.ga.split(":")[0]) && Pattern.matches(globRegex(p[1]), n.ga.split(":")[1])) pinned = true;
            }
            // Each resolved-why.txt line is G:A:V, a tab, then either pin, with the first
            // requester when one exists, or the first requester.
            why.append(n.ga).append(':').append(n.version).append('\t')
                    .append(pinned ? "pin" + (src != null ? " (also " + src + ")" : "") : src).append('\n');
            // the fetched coordinates (a relocated POM names its new coordinates)
            resolved.append(n.desc.groupId).append(':').append(n.desc.artifactId).append(':').append(n.desc.version)
                    .append(':').append(n.type);
            if (n.classifier != null && !n.classifier.isEmpty()) resolved.append(':').append(n.classifier);
            resolved.append('\n');
        }
        try {
            // Both reports are rewritten on every run, before the up-to-date check, so other
            // executions reading resolved.txt see this run's result even when nothing is rebuilt.
            Files.createDirectories(resOutputDirectory.toPath());
            Files.write(resOutputDirectory.toPath().resolve("resolved.txt"),
                    resolved.toString().getBytes(StandardCharsets.UTF_8));
            Files.write(resOutputDirectory.toPath().resolve("resolved-why.txt"),
                    why.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new MojoExecutionException("cannot write resolved.txt", e);
        }
        getLog().info("aar-merge[" + mojoExecution.getExecutionId() + "]: " + nodes.size() + " artifacts resolved");

        // ---- up to date? ----
        String stamp = stamp(nodes);
        // The stamp covers the resolution and the input files, so any change in chosen versions,
        // artifact files, excludeEntriesFrom jars, resPackageOnly patterns or the plugin's own
        // code forces a rebuild.
        Path stampFile = resOutputDirectory.toPath().resolve(".aar-merge.stamp");
        boolean upToDate = false;
        try {
            // A missing jar, a missing stamp or an unreadable stamp all count as out of date.
            upToDate = outputJar.isFile() && Files.isRegularFile(stampFile)
                    && new String(Files.readAllBytes(stampFile), StandardCharsets.UTF_8).equals(stamp);
        } catch (IOException ignored) {
            // rebuild
        }
        if (upToDate) {
            getLog().info("aar-merge[" + mojoExecution.getExecutionId() + "]: outputs up to date");
        } else {
            try {
                // The stamp is deleted first and written only after writeOutputs returns, so a
                // merge that fails midway leaves no stamp and the next run rebuilds.
                Files.deleteIfExists(stampFile);
                writeOutputs(nodes);
                Files.write(stampFile, stamp.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new MojoExecutionException("merge failed: " + e.getMessage(), e);
            }
        }

        // Attaching happens whether or not the outputs were rebuilt; a null or empty attach does
        // nothing, like none.
        if ("main".equals(attach)) {
            project.getArtifact().setFile(outputJar);
        } else if (attach != null && !attach.isEmpty() && !"none".equals(attach)) {
            projectHelper.attachArtifact(project, "jar", attach, outputJar);
        }
    }

    // ------------------------------------------------------------------------------------------------
    // graph helpers

    private static boolean isExcluded(String ga, List<Pattern> patterns, Set<String> excludedGa) {
        // Exact G:As from other merges' resolved.txt are checked first, then the glob patterns,
        // which must match the whole G:A.
        if (excludedGa.contains(ga)) return true;
        for (Pattern p : patterns) if (p.matcher(ga).matches()) return true;
        return false;
    }

    /**
     * Turns a G:A glob into a full-match pattern: '*' matches any run of characters, ':' included,
     * '?' one character, everything else literally. A glob without ':' names a whole group, so
     * com.example matches com.example:anything but not com.example.sub:anything.
     */
    private static Pattern glob(String g) {
        StringBuilder sb = new StringBuilder();
        for (char c : g.toCharArray()) {
            if (c == '*') sb.append(".*");
            else if (c == '?') sb.append('.');
            else sb.append(Pattern.quote(String.valueOf(c)));
        }
        if (!g.contains(":")) sb.append(":.*");
        return Pattern.compile(sb.toString());
    }

    /**
     * The first pin whose group and artifact globs match wins outright, even over a higher
     * request; otherwise the higher of requested version and managed floor, either of which may be
     * absent. Example: requested 1.2 with floor 1.5 gives 1.5, and pin g:*:1.0 gives 1.0 for every
     * artifact of group g.
     */
    private static String chosen(String ga, Map<String, String> requested, Map<String, String> lowerBound,
                                 List<String[]> pins) {
        String[] parts = ga.split(":");
        for (String[] p : pins) {
            if (Pattern.matches(globRegex(p[0]), parts[0]) && Pattern.matches(globRegex(p[1]), parts[1])) {
                return p[2];
            }
        }
        String v = requested.get(ga);
        String lb = lowerBound.get(ga);
        if (v == null) return lb;
        if (lb == null) return v;
        return max(v, lb);
    }

    /**
     * Like glob but for one field: only '*' is a wildcard and no ':' suffix is added, since pins
     * are split into G and A beforehand.
     */
    private static String globRegex(String g) {
        StringBuilder sb = new StringBuilder();
        for (char c : g.toCharArray()) {
            if (c == '*') sb.append(".*");
            else sb.append(Pattern.quote(String.valueOf(c)));
        }
        return sb.toString();
    }

    /**
     * Maven version order, not text order: 1.10 beats 1.9 and 1.0 beats 1.0-beta; equal versions
     * return the first argument.
     */
    static String max(String a, String b) {
        return new ComparableVersion(a).compareTo(new ComparableVersion(b)) >= 0 ? a : b;
    }

    /** "[1.7.0]" / "[1.7.0,1.7.0]" / "[1.0,2.0)" -> lower bound (upper when open below); plain versions as is. */
    static String rangeToVersion(String v) {
        if (v == null) return null;
        v = v.trim();
        if (v.isEmpty()) return null;
        char c = v.charAt(0);
        if (c != '[' && c != '(') return v;
        // Scans to the first closing bracket, so "[1.0,2.0),[3.0,)" uses only its first range;
        // with no closing bracket the rest of the string is the body, so "[1.5" gives 1.5.
        int end = 1;
        while (end < v.length() && v.charAt(end) != ']' && v.charAt(end) != ')') end++;
        String inner = v.substring(1, Math.min(end, v.length()));
        // Limit -1 keeps empty fields, so "(,2.0]" has an empty low part and yields 2.0, while
        // "(,)" yields null.
        String[] parts = inner.split(",", -1);
        String lo = parts[0].trim();
        String hi = parts.length > 1 ? parts[1].trim() : lo;
        if (!lo.isEmpty()) return lo;
        return hi.isEmpty() ? null : hi;
    }

    /** The file to fetch: the descriptor's artifact (after relocation, if any). */
    private static Artifact artifact(Node n, String ext) {
        // Reads n.desc, so it only works after the walk read the node's descriptor; the classifier
        // alone comes from the node.
        return new DefaultArtifact(n.desc.groupId, n.desc.artifactId, n.classifier == null ? "" : n.classifier, ext,
                n.desc.version);
    }

    private Future<Desc> descriptor(String ga, String version) {
        String key = ga + ":" + version;
        // computeIfAbsent on the concurrent map submits at most one read per G:A:V.
        return descCache.computeIfAbsent(key, k -> pool.submit(() -> readDescriptor(ga, version)));
    }

    /**
     * Runs on the pool; any exception lands in the future and becomes one error line in run.
     * Dependencies and managed versions come from the descriptor reader, packaging from the POM
     * text.
     */
    private Desc readDescriptor(String ga, String version) throws Exception {
        String[] s = ga.split(":");
        Artifact a = new DefaultArtifact(s[0], s[1], "", "pom", version);
        ArtifactDescriptorResult r = repoSystem.readArtifactDescriptor(repoSession,
                new ArtifactDescriptorRequest(a, remoteRepos, null));
        Desc d = new Desc();
        Artifact ra = r.getArtifact();
        d.groupId = ra.getGroupId();
        d.artifactId = ra.getArtifactId();
        d.version = ra.getVersion();
        for (Dependency dep : r.getDependencies()) {
            Dep x = new Dep();
            Artifact da = dep.getArtifact();
            x.groupId = da.getGroupId();
            x.artifactId = da.getArtifactId();
            x.version = da.getVersion();
            x.classifier = da.getClassifier();
            // The type property falls back to the file extension, so a plain dependency reports
            // jar.
            x.type = da.getProperty("type", da.getExtension());
            x.scope = dep.getScope();
            x.optional = dep.isOptional();
            d.deps.add(x);
        }
        for (Dependency m : r.getManagedDependencies()) {
            String scope = m.getScope();
            // Managed test, provided and system entries never raise a floor.
            if ("test".equals(scope) || "provided".equals(scope) || "system".equals(scope)) continue;
            Artifact ma = m.getArtifact();
            String mv = rangeToVersion(ma.getVersion());
            // Duplicate managed entries within one POM keep the higher version.
            if (mv != null) d.managed.merge(ma.getGroupId() + ":" + ma.getArtifactId(), mv, MergeMojo::max);
        }
        // packaging from the POM itself (not inherited; default jar)
        ArtifactResult pr = repoSystem.resolveArtifact(repoSession, new ArtifactRequest(
                new DefaultArtifact(d.groupId, d.artifactId, "", "pom", d.version), remoteRepos, null));
        String pom = new String(Files.readAllBytes(pr.getArtifact().getFile().toPath()), StandardCharsets.UTF_8);
        // Comments are stripped first so a commented-out packaging element is not matched; the
        // first remaining packaging element wins and none means jar.
        pom = pom.replaceAll("(?s)<!--.*?-->", "");
        Matcher m = Pattern.compile("<packaging>\\s*([^<\\s]+)\\s*</packaging>").matcher(pom);
        d.packaging = m.find() ? m.group(1) : "jar";
        return d;
    }

    /**
     * Hex SHA-256 of a text with one item per line: LOGIC_VERSION, both output paths, each node's
     * G:A:V:type with its file's size and mtime, each excludeEntriesFrom jar with size and mtime,
     * each resPackageOnly pattern, and the size and mtime of the location this class was loaded
     * from.
     */
    private String stamp(List<Node> nodes) throws MojoExecutionException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            StringBuilder sb = new StringBuilder(LOGIC_VERSION).append('\n');
            sb.append(outputJar.getAbsolutePath()).append('\n').append(resOutputDirectory.getAbsolutePath()).append('\n');
            for (Node n : nodes) {
                sb.append(n.ga).append(':').append(n.version).append(':').append(n.type);
                if (n.file != null) sb.append(':').append(n.file.length()).append(':').append(n.file.lastModified());
                sb.append('\n');
            }
            if (excludeEntriesFrom != null) {
                for (File f : excludeEntriesFrom) sb.append(f).append(':').append(f.length()).append(':').append(f.lastModified()).append('\n');
            }
            if (resPackageOnly != null) {
                for (String g : resPackageOnly) sb.append("resPackageOnly:").append(g.trim()).append('\n');
            }
            File self = new File(MergeMojo.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            sb.append(self.length()).append(':').append(self.lastModified()).append('\n');
            byte[] h = md.digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x keeps leading zeros, giving 64 hex characters.
            for (byte b : h) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new MojoExecutionException("stamp", e);
        }
    }

    // ------------------------------------------------------------------------------------------------
    // outputs

    private static final long FIXED_TIME = 1262304000000L; // 2010-01-01

    /**
     * Order matters: build the skip list, wipe old extraction folders, write the manifest, merge
     * each node's jars in node order while extracting AAR resources, add merged service files
     * last, move the jar into place, then pass all res folders to ResRewriter.harmonizeAttrs and
     * write res-packages.txt and duplicates.txt.
     */
    private void writeOutputs(List<Node> nodes) throws IOException {
        Set<String> skipNames = new HashSet<>();
        if (excludeEntriesFrom != null) {
            for (File f : excludeEntriesFrom) {
                try (ZipFile z = new ZipFile(f)) {
                    Enumeration<? extends ZipEntry> en = z.entries();
                    while (en.hasMoreElements()) {
                        ZipEntry e = en.nextElement();
                        // Service files are never skipped by name, so their lines still reach the
                        // merged copies; only the other files of these jars are left out.
                        if (!e.isDirectory() && !e.getName().startsWith("META-INF/services/")) skipNames.add(e.getName());
                    }
                }
            }
        }
        Path resRoot = resOutputDirectory.toPath();
        // clean previous extraction (keep resolved.txt / framework files)
        try (var list = Files.list(resRoot)) {
            // Only folders are deleted; files such as resolved.txt and the lists stay and are
            // overwritten later.
            for (Path p : (Iterable<Path>) list::iterator) {
                if (Files.isDirectory(p)) deleteTree(p);
            }
        }
        Files.createDirectories(outputJar.getParentFile().toPath());
        File tmp = new File(outputJar.getPath() + ".tmp");
        Map<String, String> seen = new HashMap<>();
        StringBuilder dups = new StringBuilder();
        Map<String, ByteArrayOutputStream> services = new LinkedHashMap<>();
        Map<String, byte[]> kotlinModules = new HashMap<>();
        StringBuilder resPackages = new StringBuilder();
        List<Path> resDirs = new ArrayList<>();
        // counts[0] counts entries written, counts[1] entries dropped as duplicates or listed in
        // excludeEntriesFrom jars; an array lets every Merger add to the same totals.
        int[] counts = new int[2];
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp.toPath()))) {
            // Entries are deflated at the fastest level, and FIXED_TIME on each entry keeps the
            // bytes independent of when the merge ran.
            out.setLevel(Deflater.BEST_SPEED);
            String mf = "Manifest-Version: 1.0\r\nCreated-By: aar-merge-maven-plugin\r\n\r\n";
            putEntry(out, "META-INF/MANIFEST.MF", mf.getBytes(StandardCharsets.UTF_8));
            // Each library's own manifest is dropped by Merger.skip, so this written one is the
            // only manifest.
            seen.put("META-INF/MANIFEST.MF", "aar-merge");
            for (Node n : nodes) {
                // pom-type nodes have no file.
                if (n.file == null) continue;
                // One Merger per node shares every map, so duplicates are caught across libraries,
                // and labels entries with the descriptor's coordinates.
                Merger merger = new Merger(out, seen, services, kotlinModules, skipNames, counts, dups,
                        n.desc.groupId + ":" + n.desc.artifactId + ":" + n.desc.version);
                if (n.type.equals("aar")) {
                    try (ZipFile aar = new ZipFile(n.file)) {
                        List<ZipEntry> jars = new ArrayList<>();
                        ZipEntry classes = aar.getEntry("classes.jar");
                        if (classes != null) jars.add(classes);
                        Enumeration<? extends ZipEntry> en = aar.entries();
                        List<ZipEntry> libs = new ArrayList<>();
                        boolean hasRes = false;
                        while (en.hasMoreElements()) {
                            ZipEntry e = en.nextElement();
                            String name = e.getName();
                            if (name.startsWith("libs/") && name.endsWith(".jar") && !e.isDirectory()) libs.add(e);
                            if (name.startsWith("res/") && !e.isDirectory()) hasRes = true;
                        }
                        libs.sort((x, y) -> x.getName().compareTo(y.getName()));
                        jars.addAll(libs);
                        for (ZipEntry j : jars) {
                            try (InputStream in = aar.getInputStream(j)) {
                                merger.mergeJarStream(in);
                            }
                        }
                        // Only AARs with at least one file under res/ get a res folder and a
                        // res-packages.txt line; a resPackageOnly AAR with res/ still gets both,
                        // with an empty folder.
                        if (hasRes) {
                            String pkg = extractRes(n, aar, resRoot);
                            // One res-packages.txt line per AAR: absolute res folder, a tab, the
                            // manifest package.
                            Path resDir = resRoot.resolve(dirName(n)).resolve("res").toAbsolutePath();
                            resPackages.append(resDir).append('\t').append(pkg).append('\n');
                            resDirs.add(resDir);
                        }
                    }
                } else {
                    try (InputStream in = Files.newInputStream(n.file.toPath())) {
                        merger.mergeJarStream(in);
                    }
                }
            }
            // Service files are written once, after all libraries, each holding every library's
            // lines in node order.
            for (Map.Entry<String, ByteArrayOutputStream> s : services.entrySet()) {
                putEntry(out, s.getKey(), s.getValue().toByteArray());
            }
        }
        // The jar appears at outputJar only after its stream closed complete; an earlier exception
        // leaves only the .tmp file.
        Files.move(tmp.toPath(), outputJar.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Receives every extracted res folder at once, after all AARs are extracted.
        ResRewriter.harmonizeAttrs(resDirs, getLog());
        Files.write(resRoot.resolve("res-packages.txt"), resPackages.toString().getBytes(StandardCharsets.UTF_8));
        // duplicates.txt lines are entry name, first origin and dropped origin, tab-separated.
        Files.write(resRoot.resolve("duplicates.txt"), dups.toString().getBytes(StandardCharsets.UTF_8));
        getLog().info("aar-merge[" + mojoExecution.getExecutionId() + "]: wrote " + outputJar + " (" + counts[0]
                + " entries, " + counts[1] + " duplicates skipped)");
    }

    private static String dirName(Node n) {
        // androidx.core:core becomes androidx.core_core; live is keyed by G:A, so two nodes never
        // share a folder.
        return n.ga.replace(':', '_');
    }

    /**
     * Copies res/ files, AndroidManifest.xml and R.txt under resRoot/<dirName> with their paths
     * kept, reads the package from the manifest, runs ResRewriter.rewrite on the res folder and
     * returns the package.
     */
    private String extractRes(Node n, ZipFile aar, Path resRoot) throws IOException {
        Path base = resRoot.resolve(dirName(n));
        Path res = base.resolve("res");
        Enumeration<? extends ZipEntry> en = aar.entries();
        String pkg = null;
        boolean packageOnly = false;
        // A matching resPackageOnly glob, with the same rules as excludes, leaves the res folder
        // empty but still copies the manifest, so the package is known and listed.
        if (resPackageOnly != null) {
            for (String g : resPackageOnly) if (glob(g.trim()).matcher(n.ga).matches()) packageOnly = true;
        }
        Files.createDirectories(res);
        while (en.hasMoreElements()) {
            ZipEntry e = en.nextElement();
            if (e.isDirectory()) continue;
            String name = e.getName();
            Path target;
            if (name.startsWith("res/")) {
                if (packageOnly) continue;
                target = base.resolve(name);
            } else if (name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
                target = base.resolve(name);
            } else {
                continue;
            }
            // Entry names that normalize outside base, such as res/../../x, are not written.
            if (!target.normalize().startsWith(base)) continue;
            Files.createDirectories(target.getParent());
            try (InputStream in = aar.getInputStream(e)) {
                Files.copy(in, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            if (name.equals("AndroidManifest.xml")) {
                String mf = new String(Files.readAllBytes(target), StandardCharsets.UTF_8);
                // Takes the package attribute of the manifest start tag, which may span lines; a
                // tag without it leaves pkg null.
                Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(mf);
                if (m.find()) pkg = m.group(1);
            }
        }
        // This IOException ends writeOutputs with no stamp written, so the next run tries again.
        if (pkg == null) {
            throw new IOException(n.ga + ":" + n.version + ": AAR with res/ but no package in AndroidManifest.xml");
        }
        ResRewriter.rewrite(res, getLog());
        return pkg;
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Files.walk lists parents before children; reversing the list deletes children first,
        // since Files.delete needs a folder to be empty.
        try (var walk = Files.walk(p)) {
            List<Path> all = new ArrayList<>();
            walk.forEach(all::add);
            Collections.reverse(all);
            for (Path x : all) Files.delete(x);
        }
    }

    /**
     * Used for the manifest and merged service files; FIXED_TIME keeps the output bytes
     * reproducible.
     */
    static void putEntry(ZipOutputStream out, String name, byte[] data) throws IOException {
        ZipEntry e = new ZipEntry(name);
        e.setTime(FIXED_TIME);
        out.putNextEntry(e);
        out.write(data);
        out.closeEntry();
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** Copies jar entries into the merged jar with the filtering rules. */
    static final class Merger {
        private final ZipOutputStream out;
        /**
         * Maps each written entry name to the origin that wrote it first; shared by every Merger
         * of one writeOutputs call.
         */
        private final Map<String, String> seen;
        private final StringBuilder dups;
        private final String origin;
        private final Map<String, ByteArrayOutputStream> services;
        /**
         * Module files written so far, by name, with their content kept to compare later copies.
         */
        private final Map<String, byte[]> kotlinModules;
        private final Set<String> skipNames;
        private final int[] counts;

        Merger(ZipOutputStream out, Map<String, String> seen, Map<String, ByteArrayOutputStream> services,
               Map<String, byte[]> kotlinModules, Set<String> skipNames, int[] counts, StringBuilder dups,
               String origin) {
            this.dups = dups;
            this.origin = origin;
            this.out = out;
            this.seen = seen;
            this.services = services;
            this.kotlinModules = kotlinModules;
            this.skipNames = skipNames;
            this.counts = counts;
        }

        /**
         * Each file entry passes, in order, the skip filter, service concatenation, Kotlin module
         * handling, the excludeEntriesFrom list and then first-wins copying. The stream is not
         * closed here; the caller's try closes the underlying one.
         */
        void mergeJarStream(InputStream raw) throws IOException {
            ZipInputStream zin = new ZipInputStream(raw);
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (e.isDirectory()) continue;
                String name = e.getName();
                // A leading '/' is dropped so /a/B.class and a/B.class count as one name.
                if (name.startsWith("/")) name = name.substring(1);
                if (skip(name)) continue;
                // Only files directly under META-INF/services/, which is 18 characters long, are
                // merged this way: the length test excludes the bare folder name and indexOf
                // excludes subfolders.
                if (name.startsWith("META-INF/services/") && name.indexOf('/', 18) < 0 && name.length() > 18) {
                    byte[] data = readAll(zin);
                    ByteArrayOutputStream b = services.computeIfAbsent(name, k -> new ByteArrayOutputStream());
                    // A newline goes between two libraries' contents when the earlier one did not
                    // end with one, so their lines never join.
                    if (b.size() > 0 && b.toByteArray()[b.size() - 1] != '\n') b.write('\n');
                    b.write(data);
                    continue;
                }
                // For module files directly under META-INF/, an identical later copy is dropped
                // silently and not counted; a different one is written under a new name, e.g.
                // META-INF/core.kotlin_module becomes META-INF/core_2.kotlin_module, then core_3
                // and so on.
                if (name.startsWith("META-INF/") && name.endsWith(".kotlin_module") && name.indexOf('/', 9) < 0) {
                    byte[] data = readAll(zin);
                    byte[] prev = kotlinModules.get(name);
                    if (prev == null) {
                        kotlinModules.put(name, data);
                        // Only the original name enters seen; alternate names live only in
                        // kotlinModules.
                        seen.put(name, origin);
                        putEntry(out, name, data);
                        counts[0]++;
                    } else if (!java.util.Arrays.equals(prev, data)) {
                        // same module name in two libraries: keep both (Kotlin reads every META-INF/*.kotlin_module)
                        String base = name.substring(0, name.length() - ".kotlin_module".length());
                        int i = 2;
                        while (kotlinModules.containsKey(base + "_" + i + ".kotlin_module")) i++;
                        String alt = base + "_" + i + ".kotlin_module";
                        kotlinModules.put(alt, data);
                        putEntry(out, alt, data);
                        counts[0]++;
                    }
                    continue;
                }
                // Names found in excludeEntriesFrom jars count as skipped but are not listed in
                // duplicates.txt.
                if (skipNames.contains(name)) {
                    counts[1]++;
                    continue;
                }
                // putIfAbsent both checks and claims the name; a later entry with the same name is
                // logged with both origins and dropped whatever its content.
                String first = seen.putIfAbsent(name, origin);
                if (first != null) {
                    counts[1]++;
                    dups.append(name).append('\t').append(first).append('\t').append(origin).append('\n');
                    continue;
                }
                ZipEntry ne = new ZipEntry(name);
                ne.setTime(FIXED_TIME);
                out.putNextEntry(ne);
                // Streams the current entry's bytes straight into the merged jar.
                zin.transferTo(out);
                out.closeEntry();
                counts[0]++;
            }
        }

        /**
         * Drops each library's manifest and INDEX.LIST, module-info.class at any depth, and
         * signature files directly under META-INF, matched case-insensitively; signatures from the
         * source jars would not match the merged jar's contents.
         */
        private static boolean skip(String name) {
            if (name.equals("META-INF/MANIFEST.MF") || name.equals("META-INF/INDEX.LIST")) return true;
            if (name.equals("module-info.class") || name.endsWith("/module-info.class")) return true;
            if (name.startsWith("META-INF/") && name.indexOf('/', 9) < 0) {
                String up = name.toUpperCase(java.util.Locale.ROOT);
                if (up.endsWith(".SF") || up.endsWith(".RSA") || up.endsWith(".DSA") || up.endsWith(".EC")
                        || (up.startsWith("META-INF/SIG-"))) {
                    return true;
                }
            }
            return false;
        }
    }
}
