/*
 * Copies the manifest and compiled resource table out of one resolved artifact into a small zip of
 * uncompressed entries, then records that zip's absolute path in a text file. execute splits the
 * coordinates, resolves the file through Aether with the project's remote repositories, rebuilds
 * outputApk only when it is missing or older than the resolved file, and rewrites frameworkFile on
 * every run. The zip is written to outputApk.tmp first and then moved over outputApk. Each I/O
 * failure becomes a MojoExecutionException.
 */
package com.melvazo.tools.aarmerge;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Component;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;

/**
 * Builds the framework package aapt's -I reads: resources.arsc and AndroidManifest.xml taken from a jar/apk
 * artifact (e.g. Robolectric's android-all, which carries the platform's compiled resource table), stored
 * uncompressed in an apk-like zip. Writes the path of that file to {@code frameworkFile}.
 */
@Mojo(name = "framework", defaultPhase = LifecyclePhase.GENERATE_RESOURCES, threadSafe = true)
public class FrameworkMojo extends AbstractMojo {

    /**
     * Injected by Maven; together with the session and repositories below it resolves the
     * configured artifact directly, not through the project's dependency list.
     */
    @Component
    private RepositorySystem repoSystem;

    @Parameter(defaultValue = "${repositorySystemSession}", readonly = true, required = true)
    private RepositorySystemSession repoSession;

    @Parameter(defaultValue = "${project.remoteProjectRepositories}", readonly = true, required = true)
    private List<RemoteRepository> remoteRepos;

    /** G:A:V[:extension] of the artifact holding resources.arsc. */
    @Parameter(required = true)
    private String artifact;

    /**
     * Output zip; its modification time compared with the resolved artifact's decides whether
     * execute rebuilds it.
     */
    @Parameter(required = true)
    private File outputApk;

    /** Text file that receives the absolute path of outputApk (one line). */
    @Parameter(required = true)
    private File frameworkFile;

    @Override
    public void execute() throws MojoExecutionException {
        // Fields are group, artifact, version and an optional extension that defaults to jar;
        // fields after the fourth are ignored and the classifier is always empty, so g:a:1.0:apk
        // requests extension apk.
        String[] s = artifact.trim().split(":");
        if (s.length < 3) throw new MojoExecutionException("artifact must be G:A:V[:extension]: " + artifact);
        File src;
        try {
            src = repoSystem.resolveArtifact(repoSession, new ArtifactRequest(
                    new DefaultArtifact(s[0], s[1], "", s.length > 3 ? s[3] : "jar", s[2]), remoteRepos, null))
                    .getArtifact().getFile();
        } catch (ArtifactResolutionException e) {
            throw new MojoExecutionException("cannot resolve " + artifact, e);
        }
        try {
            // Rebuilds when outputApk is missing or older than src; an equal timestamp counts as
            // current.
            if (!(outputApk.isFile() && outputApk.lastModified() >= src.lastModified())) {
                Files.createDirectories(outputApk.getParentFile().toPath());
                // Writing beside the target and moving it afterwards keeps a half-written zip from
                // ever sitting at outputApk.
                File tmp = new File(outputApk.getPath() + ".tmp");
                try (ZipFile in = new ZipFile(src);
                     ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp.toPath()))) {
                    // Manifest first, then the resource table; a missing entry aborts with
                    // outputApk untouched.
                    for (String name : new String[] {"AndroidManifest.xml", "resources.arsc"}) {
                        ZipEntry e = in.getEntry(name);
                        if (e == null) throw new MojoExecutionException(src + " has no " + name);
                        byte[] data;
                        try (InputStream is = in.getInputStream(e)) {
                            // The whole entry is read into memory because a stored entry needs its
                            // size and CRC before its data is written.
                            data = is.readAllBytes();
                        }
                        ZipEntry ne = new ZipEntry(name);
                        // ZipOutputStream requires size, compressed size and CRC-32 on a STORED
                        // entry before putNextEntry; both sizes equal the data length because
                        // nothing is compressed.
                        ne.setMethod(ZipEntry.STORED);
                        ne.setSize(data.length);
                        ne.setCompressedSize(data.length);
                        CRC32 crc = new CRC32();
                        crc.update(data);
                        ne.setCrc(crc.getValue());
                        // Fixed entry time, so the zip's bytes depend only on the two entries'
                        // contents.
                        ne.setTime(1262304000000L);
                        out.putNextEntry(ne);
                        out.write(data);
                        out.closeEntry();
                    }
                }
                Files.move(tmp.toPath(), outputApk.toPath(), StandardCopyOption.REPLACE_EXISTING);
                getLog().info("framework: wrote " + outputApk + " from " + artifact);
            }
            // Written on every run, also when the zip was already current, so the path file exists
            // after each successful run; it holds the absolute path and one newline.
            Files.createDirectories(frameworkFile.getParentFile().toPath());
            Files.write(frameworkFile.toPath(),
                    (outputApk.getAbsolutePath() + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Covers the zip step and the path file; the MojoExecutionException for a missing
            // entry is not an IOException and passes through unchanged.
            throw new MojoExecutionException("framework: " + e.getMessage(), e);
        }
    }
}
