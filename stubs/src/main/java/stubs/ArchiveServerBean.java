package stubs;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.ArchiveRequest;
import edu.harvard.cda.csccli.ejb.ArchiveServerException;
import edu.harvard.cda.csccli.ejb.ArchiveServerHome;
import edu.harvard.cda.csccli.ejb.ArchiveServerRemote;

import jakarta.ejb.EJBHome;
import jakarta.ejb.EJBObject;
import jakarta.ejb.Handle;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the archive server's EJB (remote interface ArchiveServerRemote), which runs in the
 * remote catalog server's application server, for the stand-in catalog server. It answers from
 * the sample archive folder (stubs/data/archive): one folder per release, named as requests name
 * the release (rel2.1, rel2.2), holding each file gzipped as &lt;file name&gt;.gz, and files.csv,
 * which lists for each file the package entry it belongs to (position id, product id, file type,
 * specifier: band or blocking factor, empty for none) and its name. The product id is the source
 * name for a source's own files, and the source name and the observation for an observation's
 * files. A file shared by several position ids (a full-field file) is listed once for each.
 * A request is read from its text (browse or retrieve): the release (the request's version when
 * the text has none), then either a package set, whose posid/filetype or productid/filetype
 * entries take every specifier and posid/filetype/specifier or productid/filetype/specifier
 * entries that one, or an exact file name with its file type. Files are delivered as stored, in chunks, one
 * after the other; when a tar is asked for, they come as the entries of one tar archive.
 */
public class ArchiveServerBean implements ArchiveServerRemote {

    private static final int CHUNK_SIZE = 8192;
    private static final int BLOCK_SIZE = 512;

    private final ArchiveServerHome home;
    private final Path archiveDir;
    /** Files of the retrieve still to deliver, and whether they go as one tar archive. */
    private List<Path> toDeliver = new ArrayList<Path>();
    private boolean tar;
    /** The content of the file being delivered; null between files. */
    private InputStream current;

    ArchiveServerBean(ArchiveServerHome home, Path archiveDir) {
        this.home = home;
        this.archiveDir = archiveDir.normalize();
    }

    @Override
    public List<ArchiveBrowseOutput> browse(ArchiveRequest arcReq) throws ArchiveServerException {
        List<ArchiveBrowseOutput> outputs = new ArrayList<ArchiveBrowseOutput>();
        try {
            for (Map.Entry<Path, String[]> file : select(arcReq.getBrowseText(), arcReq.getVersion()).entrySet()) {
                ArchiveBrowseOutput output = new ArchiveBrowseOutput();
                output.setProductId(file.getValue()[1]);
                output.setFiletype(file.getValue()[2]);
                output.setFilename(file.getValue()[4]);
                output.setFilesize(BigDecimal.valueOf(Files.size(file.getKey())));
                output.setFileTimestamp(new Date(Files.getLastModifiedTime(file.getKey()).toMillis()));
                outputs.add(output);
            }
        } catch (IOException ex) {
            throw new ArchiveServerException("Can't read the archive", ex);
        }
        return outputs;
    }

    /**
     * Selects the files; the archive and delivery parts of the retrieve text are this folder and
     * the way of delivery.
     */
    @Override
    public void initRetrieve(ArchiveRequest arcReq, boolean useCache) throws ArchiveServerException {
        // ArchiveServer.startRetrieve passes here whether to bundle the files into a tar.
        removeBean();
        tar = useCache;
        toDeliver = new ArrayList<Path>(select(arcReq.getRetrieveText(archiveDir.toString(), tar ? "tar" : "files"), arcReq.getVersion()).keySet());
    }

    /** The name of the next file as stored (the tar archive's for a tar), or null after the last. */
    @Override
    public String readNextFilename() throws ArchiveServerException {
        closeCurrent();
        if (toDeliver.isEmpty()) {
            return null;
        }
        try {
            if (tar) {
                current = tarArchive(toDeliver);
                toDeliver = new ArrayList<Path>();
                return "package.tar";
            }
            Path file = toDeliver.remove(0);
            current = Files.newInputStream(file);
            return file.getFileName().toString();
        } catch (IOException ex) {
            throw new ArchiveServerException("Can't read the archive", ex);
        }
    }

    /** The next chunk of the current file, or null at its end. */
    @Override
    public byte[] readNextDataChunk() throws ArchiveServerException {
        if (current == null) {
            return null;
        }
        try {
            byte[] chunk = current.readNBytes(CHUNK_SIZE);
            if (chunk.length == 0) {
                closeCurrent();
                return null;
            }
            return chunk;
        } catch (IOException ex) {
            throw new ArchiveServerException("Can't read the archive", ex);
        }
    }

    @Override
    public void removeBean() {
        closeCurrent();
        toDeliver = new ArrayList<Path>();
    }

    @Override
    public EJBHome getEJBHome() {
        return home;
    }

    @Override
    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("A session bean has no primary key");
    }

    /**
     * Removal here only resets the delivery, and the bean stays usable; a real EJB object, once
     * removed, fails every later call with NoSuchObjectException.
     */
    @Override
    public void remove() {
        removeBean();
    }

    /**
     * A real EJB object returns a handle from which it can be got back later; this stub always
     * throws.
     */
    @Override
    public Handle getHandle() throws RemoteException {
        throw new RemoteException("No handles in the stand-in archive server");
    }

    @Override
    public boolean isIdentical(EJBObject obj) {
        return obj == this;
    }

    private void closeCurrent() {
        if (current != null) {
            try {
                current.close();
            } catch (IOException ex) {
                // Only archive files were open for reading; nothing is lost.
            }
            current = null;
        }
    }

    /**
     * The files the request text selects, in the order of the release's list: each file's path,
     * with the first list entry that selects it.
     */
    private Map<Path, String[]> select(String requestText, String version) throws ArchiveServerException {
        Map<String, String> fields = new HashMap<String, String>();
        for (String line : requestText.split("\n")) {
            int split = line.indexOf('=');
            if (split > 0) {
                fields.put(line.substring(0, split), line.substring(split + 1));
            }
        }
        String release = fields.getOrDefault("release", version);
        Path releaseDir = release == null ? null : archiveDir.resolve(release).normalize();
        if (releaseDir == null || !archiveDir.equals(releaseDir.getParent()) || !Files.isDirectory(releaseDir)) {
            throw new ArchiveServerException("No release " + release + " in the archive");
        }
        String packageSet = fields.get("packageset");
        Set<String> entries = new HashSet<String>(Arrays.asList((packageSet == null ? "" : packageSet).split(",")));
        Map<Path, String[]> selected = new LinkedHashMap<Path, String[]>();
        try {
            List<String> lines = Files.readAllLines(releaseDir.resolve("files.csv"), StandardCharsets.UTF_8);
            for (String line : lines.subList(1, lines.size())) {
                // posid, productid, filetype, specifier, filename
                String[] field = line.split(",", -1);
                boolean matches = packageSet == null
                    ? ("#" + field[4] + "#").equals(fields.get("filename")) && field[2].equals(fields.get("filetype"))
                    : selects(entries, field[0], field) || selects(entries, field[1], field);
                if (matches) {
                    selected.putIfAbsent(releaseDir.resolve(field[4] + ".gz"), field);
                }
            }
        } catch (IOException ex) {
            throw new ArchiveServerException("Can't read the file list of release " + release, ex);
        }
        return selected;
    }

    /** Whether a package set entry of the id (position or product) takes the listed file. */
    private static boolean selects(Set<String> entries, String id, String[] field) {
        String entry = id + "/" + field[2];
        return entries.contains(entry) || (!field[3].isEmpty() && entries.contains(entry + "/" + field[3]));
    }

    /**
     * A tar archive of the files, read as it is sent: for each file a header block, then its
     * content padded to whole blocks; at the end two zero blocks.
     */
    private static InputStream tarArchive(List<Path> files) throws IOException {
        List<InputStream> parts = new ArrayList<InputStream>();
        for (Path file : files) {
            long size = Files.size(file);
            parts.add(new ByteArrayInputStream(tarHeader(file.getFileName().toString(), size,
                                                         Files.getLastModifiedTime(file).toMillis() / 1000)));
            parts.add(Files.newInputStream(file));
            parts.add(new ByteArrayInputStream(new byte[(int) ((BLOCK_SIZE - size % BLOCK_SIZE) % BLOCK_SIZE)]));
        }
        parts.add(new ByteArrayInputStream(new byte[2 * BLOCK_SIZE]));
        return new SequenceInputStream(Collections.enumeration(parts));
    }

    /** A ustar header block of a plain file: name, mode, size and time as octal text, checksum. */
    private static byte[] tarHeader(String name, long size, long time) {
        byte[] header = new byte[BLOCK_SIZE];
        put(header, 0, name);
        put(header, 100, "0000644");
        put(header, 108, "0000000");
        put(header, 116, "0000000");
        put(header, 124, String.format("%011o", size));
        put(header, 136, String.format("%011o", time));
        header[156] = '0';
        put(header, 257, "ustar");
        put(header, 263, "00");
        // The checksum is the sum of the header's bytes, its own field counted as spaces.
        Arrays.fill(header, 148, 156, (byte) ' ');
        int checksum = 0;
        for (byte b : header) {
            checksum += b & 0xFF;
        }
        put(header, 148, String.format("%06o", checksum));
        header[154] = 0;
        return header;
    }

    private static void put(byte[] header, int offset, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, header, offset, bytes.length);
    }
}
