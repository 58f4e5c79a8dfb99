/*
 * Rewrites Android resource XML files in place with regex text substitutions so the older aapt
 * accepts them. rewrite reads every .xml under one res folder into memory. It collects and strips
 * macro definitions from values folders and resolves macros that point at other macros. It then
 * applies per-file substitutions and writes back only files whose text changed. harmonizeAttrs
 * works across several res folders: it parses attr definitions in values folders and builds one
 * merged definition for each attr whose definitions conflict. It then rewrites the files so the
 * first occurrence carries that definition and later ones become bare references inside
 * declare-styleable or are removed.
 */
package com.melvazo.tools.aarmerge;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.maven.plugin.logging.Log;

/**
 * Rewrites an extracted AAR res/ folder into what Debian's aapt (v1) accepts:
 * <ul>
 * <li>{@code <id name=..>} becomes {@code <item type="id" name=..>};</li>
 * <li>{@code <macro name=..>value</macro>} definitions are dropped and {@code @macro/name} references replaced
 * by the value;</li>
 * <li>inside {@code <declare-styleable>}: {@code format=} is dropped on {@code android:} attrs and repeated attrs
 * are removed;</li>
 * <li>{@code "@id/} becomes {@code "@+id/} outside values folders (forward references);</li>
 * <li>{@code <dimen ..>30%</dimen>} becomes {@code <item type="dimen" ..>30%</item>}.</li>
 * </ul>
 */
final class ResRewriter {

    private ResRewriter() {
    }

    /**
     * Leading spaces/tabs and one trailing line break are consumed so a removed definition leaves
     * no blank line; group 1 is the name, group 2 the body, matched non-greedily so adjacent
     * macros stay separate.
     */
    private static final Pattern MACRO = Pattern.compile(
            "[ \\t]*<macro\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>(.*?)</macro>[ \\t]*\\r?\\n?", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    private static final Pattern ID_OPEN = Pattern.compile("<id(\\s|/|>)");
    private static final Pattern ID_CLOSE = Pattern.compile("</id\\s*>");
    private static final Pattern STYLEABLE = Pattern.compile(
            "(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable\\s*>)", Pattern.DOTALL);
    /**
     * Also swallows surrounding horizontal whitespace and the line break, so a dropped duplicate
     * leaves no empty line; group 1 is the opening tag's attribute text, group 2 either "/>" or
     * the body with its closing tag.
     */
    private static final Pattern ATTR = Pattern.compile(
            "[ \\t]*<attr\\b([^>]*?)(/>|>(.*?)</attr\\s*>)[ \\t]*(\\r?\\n)?", Pattern.DOTALL);
    private static final Pattern NAME = Pattern.compile("\\bname\\s*=\\s*\"([^\"]+)\"");
    private static final Pattern FORMAT = Pattern.compile("\\s+format\\s*=\\s*\"[^\"]*\"");
    /**
     * Only bodies that are a number followed by % or %p match, e.g. "30%" or "-5.5%p"; a value
     * like 16dp is left alone.
     */
    private static final Pattern PERCENT_DIMEN = Pattern.compile(
            "<dimen(\\s[^>]*)>(\\s*[-0-9.]+%p?\\s*)</dimen\\s*>");

    static void rewrite(Path res, Log log) throws IOException {
        List<Path> files = new ArrayList<>();
        // Sorting fixes the processing order, which decides which definition wins when a macro
        // name is defined twice.
        try (Stream<Path> s = Files.walk(res)) {
            s.filter(p -> Files.isRegularFile(p) && p.getFileName().toString().endsWith(".xml")).sorted()
                    .forEach(files::add);
        }
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path p : files) texts.put(p, new String(Files.readAllBytes(p), StandardCharsets.UTF_8));

        // macros: collect and drop definitions
        Map<String, String> macros = new LinkedHashMap<>();
        // Only values folders are scanned for definitions; the contains check skips the regex for
        // files without macros.
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            if (!isValues(e.getKey())) continue;
            String t = e.getValue();
            if (!t.contains("<macro")) continue;
            Matcher m = MACRO.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // put overwrites, so for a duplicate name the definition from the later file in
                // sorted order is kept.
                macros.put(m.group(1), m.group(2).trim());
                m.appendReplacement(sb, "");
            }
            m.appendTail(sb);
            e.setValue(sb.toString());
        }
        // resolve macro values that refer to other macros
        for (int i = 0; i < 10; i++) {
            boolean changed = false;
            for (Map.Entry<String, String> e : macros.entrySet()) {
                String v = replaceMacros(e.getValue(), macros);
                if (!v.equals(e.getValue())) {
                    e.setValue(v);
                    changed = true;
                }
            }
            if (!changed) break;
        }

        for (Map.Entry<Path, String> e : texts.entrySet()) {
            String t = e.getValue();
            // References to unknown macro names stay as written, because replaceMacros puts back
            // the original match.
            if (!macros.isEmpty() && t.contains("@macro/")) t = replaceMacros(t, macros);
            if (isValues(e.getKey())) {
                // $1 keeps the character after "<id", so "<id name=" becomes "<item type=\"id\"
                // name=" and "<id/>" becomes "<item type=\"id\"/>"; requiring whitespace, / or >
                // leaves tags such as <idle untouched.
                t = ID_OPEN.matcher(t).replaceAll("<item type=\"id\"$1");
                t = ID_CLOSE.matcher(t).replaceAll("</item>");
                if (t.contains("<declare-styleable")) t = fixStyleables(t);
                t = PERCENT_DIMEN.matcher(t).replaceAll("<item type=\"dimen\"$1>$2</item>");
            } else {
                // Only "@id/ directly after a double quote is rewritten, turning each such
                // reference in layouts and other non-values files into a declaring one.
                t = t.replace("\"@id/", "\"@+id/");
            }
            e.setValue(t);
        }

        // write back what changed
        for (Path p : files) {
            String t = texts.get(p);
            // The file is reread and compared so files whose text did not change are not written.
            String orig = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            if (!t.equals(orig)) Files.write(p, t.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Matches qualified folders such as values-night or values-v21 by prefix; a path without a
     * parent is not a values file.
     */
    private static boolean isValues(Path p) {
        Path dir = p.getParent();
        return dir != null && dir.getFileName().toString().startsWith("values");
    }

    private static String replaceMacros(String t, Map<String, String> macros) {
        Matcher m = MACRO_REF.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            // quoteReplacement keeps $ and \ in macro values literal instead of being read as
            // group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Each declare-styleable block is handled separately; the name set is fresh per block, so
     * duplicates are removed only within one block and the first occurrence is kept. An attr
     * without a name is never dropped.
     */
    private static String fixStyleables(String t) {
        Matcher m = STYLEABLE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(2);
            Matcher a = ATTR.matcher(body);
            StringBuilder nb = new StringBuilder();
            Set<String> names = new HashSet<>();
            while (a.find()) {
                String attrs = a.group(1);
                Matcher nm = NAME.matcher(attrs);
                String name = nm.find() ? nm.group(1) : null;
                if (name != null && !names.add(name)) {
                    a.appendReplacement(nb, "");
                    continue;
                }
                String whole = a.group();
                if (name != null && name.startsWith("android:")) {
                    String fixedAttrs = FORMAT.matcher(attrs).replaceAll("");
                    // Only android: attrs lose their format; the tag's attribute text is replaced
                    // within the matched attr, leaving its body as is.
                    whole = whole.replace(attrs, fixedAttrs);
                }
                a.appendReplacement(nb, Matcher.quoteReplacement(whole));
            }
            a.appendTail(nb);
            // The opening and closing declare-styleable tags are put back unchanged around the
            // rebuilt body.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ------------------------------------------------------------------------------------------------
    // attrs defined by several libraries with different formats

    private static final Pattern ANY_ATTR = Pattern.compile(
            "<attr\\b([^>]*?)(/>|>(.*?)</attr\\s*>)", Pattern.DOTALL);
    private static final Pattern FORMAT_VALUE = Pattern.compile("\\bformat\\s*=\\s*\"([^\"]*)\"");
    /**
     * Matches enum or flag tags, self-closing or not; group 2 holds their attributes for name and
     * value lookup.
     */
    private static final Pattern CHILD = Pattern.compile("<(enum|flag)\\b([^>]*?)/?>", Pattern.DOTALL);
    private static final Pattern VALUE = Pattern.compile("\\bvalue\\s*=\\s*\"([^\"]*)\"");

    /**
     * formats keeps insertion order, so the merged format string lists formats in first-seen
     * order; children maps child name to value; origin is the file path, used only for the debug
     * log.
     */
    private static final class AttrDef {
        final Set<String> formats = new java.util.LinkedHashSet<>();
        String kind; // enum, flag or null
        final Map<String, String> children = new LinkedHashMap<>();
        String origin;
    }

    /**
     * aapt v1 refuses an attr that two libraries define with different formats ("already defined with incompatible
     * format"). Every definition of such an attr is replaced by one merged definition: the union of the formats
     * and of the enum/flag values (first library's value wins for a name; first library's kind wins).
     */
    static void harmonizeAttrs(List<Path> resDirs, Log log) throws IOException {
        // Keys are first filled with null to gather sorted paths from all folders, then the next
        // loop stores each file's text; missing folders are skipped.
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(p -> Files.isRegularFile(p) && p.getFileName().toString().endsWith(".xml") && isValues(p))
                        .sorted().forEach(p -> texts.put(p, null));
            }
        }
        Map<String, List<AttrDef>> defs = new LinkedHashMap<>();
        for (Path p : texts.keySet()) {
            String t = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            texts.put(p, t);
            if (!t.contains("<attr")) continue;
            Matcher m = ANY_ATTR.matcher(t);
            while (m.find()) {
                AttrDef d = parseDef(m);
                if (d == null) continue;
                String name = attrName(m.group(1));
                // android: attrs and attrs without a name are never merged.
                if (name == null || name.startsWith("android:")) continue;
                d.origin = p.toString();
                defs.computeIfAbsent(name, k -> new ArrayList<>()).add(d);
            }
        }
        Map<String, String> merged = new LinkedHashMap<>();
        for (Map.Entry<String, List<AttrDef>> e : defs.entrySet()) {
            List<AttrDef> list = e.getValue();
            // An attr defined only once needs no merging.
            if (list.size() < 2) continue;
            // identical plain formats are accepted twice; enum/flag attrs never are, even when identical
            boolean same = true;
            AttrDef first = list.get(0);
            for (AttrDef d : list) {
                // same stays true only when every definition has the first one's formats and none
                // has enum/flag children.
                if (!d.formats.equals(first.formats) || d.kind != null) same = false;
            }
            if (same) continue;
            AttrDef u = new AttrDef();
            for (AttrDef d : list) {
                u.formats.addAll(d.formats);
                // The first non-null kind wins; children are then taken only from definitions of
                // that kind, so values from the other kind are dropped.
                if (u.kind == null) u.kind = d.kind;
            }
            for (AttrDef d : list) {
                if (d.kind != null && d.kind.equals(u.kind)) {
                    for (Map.Entry<String, String> c : d.children.entrySet()) u.children.putIfAbsent(c.getKey(), c.getValue());
                }
            }
            // Example: lib A defines x as format="dimension", lib B as
            // format="reference|dimension"; the union is {dimension, reference}, giving <attr
            // name="x" format="dimension|reference"/>.
            StringBuilder sb = new StringBuilder("<attr name=\"").append(e.getKey()).append('"');
            if (!u.formats.isEmpty()) sb.append(" format=\"").append(String.join("|", u.formats)).append('"');
            if (u.children.isEmpty()) {
                sb.append("/>");
            } else {
                sb.append('>');
                for (Map.Entry<String, String> c : u.children.entrySet()) {
                    sb.append("<").append(u.kind).append(" name=\"").append(c.getKey()).append("\" value=\"")
                            .append(c.getValue()).append("\"/>");
                }
                sb.append("</attr>");
            }
            merged.put(e.getKey(), sb.toString());
            if (log != null) {
                StringBuilder o = new StringBuilder();
                // For a path like <lib>/res/values/attrs.xml the third parent's name is the
                // library folder, so the log lists the libraries involved.
                for (AttrDef d : list) o.append(' ').append(Path.of(d.origin).getParent().getParent().getParent().getFileName());
                log.debug("aar-merge: attr " + e.getKey() + " unified over" + o + " -> " + sb);
            }
        }
        if (merged.isEmpty()) return;
        // placed is shared across all files, so only the first definition in sorted order across
        // every res folder receives the merged text.
        Set<String> placed = new HashSet<>();
        for (Map.Entry<Path, String> f : texts.entrySet()) {
            String t = f.getValue();
            if (!t.contains("<attr")) continue;
            List<int[]> styleables = new ArrayList<>();
            Matcher sm = STYLEABLE.matcher(t);
            while (sm.find()) styleables.add(new int[] {sm.start(), sm.end()});
            Matcher m = ANY_ATTR.matcher(t);
            StringBuilder out = new StringBuilder();
            boolean changed = false;
            while (m.find()) {
                String name = attrName(m.group(1));
                String rep = name == null ? null : merged.get(name);
                // parseDef must be non-null, so bare references such as <attr name="x"/> are
                // copied unchanged.
                if (rep != null && parseDef(m) != null) {
                    // one definition only (the first); the others become references or go
                    String r;
                    if (placed.add(name)) {
                        r = rep;
                    } else {
                        boolean inStyleable = false;
                        // A duplicate starting inside a declare-styleable span becomes a reference
                        // there; a top-level duplicate is deleted by replacing it with an empty
                        // string.
                        for (int[] range : styleables) if (m.start() > range[0] && m.start() < range[1]) inStyleable = true;
                        r = inStyleable ? "<attr name=\"" + name + "\"/>" : "";
                    }
                    m.appendReplacement(out, Matcher.quoteReplacement(r));
                    changed = true;
                } else {
                    m.appendReplacement(out, Matcher.quoteReplacement(m.group()));
                }
            }
            m.appendTail(out);
            // Only files where a replacement happened are written; the text comes from the read
            // made at the start of this method.
            if (changed) Files.write(f.getKey(), out.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (log != null) log.info("aar-merge: unified " + merged.size() + " attr(s) defined differently by several libraries: "
                + String.join(", ", merged.keySet()));
    }

    private static String attrName(String attrs) {
        Matcher nm = NAME.matcher(attrs);
        return nm.find() ? nm.group(1) : null;
    }

    /** A definition has a format or enum/flag children; a bare reference returns null. */
    private static AttrDef parseDef(Matcher m) {
        AttrDef d = new AttrDef();
        Matcher f = FORMAT_VALUE.matcher(m.group(1));
        // The format is split on |, with each part trimmed and empty parts skipped, e.g.
        // "reference | color" gives {reference, color}.
        if (f.find()) {
            for (String x : f.group(1).split("\\|")) if (!x.trim().isEmpty()) d.formats.add(x.trim());
        }
        String body = m.group(3);
        if (body != null) {
            // Comments are stripped first so commented-out enum or flag entries are not counted.
            String noComments = body.replaceAll("(?s)<!--.*?-->", "");
            Matcher c = CHILD.matcher(noComments);
            while (c.find()) {
                if (d.kind == null) d.kind = c.group(1);
                Matcher n = NAME.matcher(c.group(2));
                Matcher v = VALUE.matcher(c.group(2));
                // Children lacking a name or value are ignored; the first value seen for a name
                // wins.
                if (n.find() && v.find()) d.children.putIfAbsent(n.group(1), v.group(1));
            }
        }
        if (d.formats.isEmpty() && d.kind == null) return null;
        return d;
    }
}
