/*
 * Holds one FTP connection and three public lists that its listing methods fill. A caller logs in
 * first, then calls catalogueList to collect folder names or List to walk the configured folders.
 * List downloads each file, extracts its text with Tika, and appends one TFile and one matching
 * index map per file. disConnection ends the session. The lists are never cleared here, so
 * repeated calls on one instance keep adding to them. Upload, download, zip and delete join a path
 * ending in "/" with a bare filename into one server path.
 */
package com.fenvatix.search.util;

import com.fenvatix.search.entity.TFile;
import com.fenvatix.search.entity.TFileType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.tika.Tika;
import org.apache.tika.exception.TikaException;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.metadata.TikaCoreProperties;

/**
 * ftp 文件服务器操作：目录、文件列表、上传、下载、删除
 */
public class FtpFiles {

    private final FTPClient ftpClient = new FTPClient();

    /** 目录名称 */
    public ArrayList<String> arFiles = new ArrayList<>();

    /** 文件信息 */
    public List<TFile> tFiles = new ArrayList<>();

    /** 索引数据 */
    public List<Map<String, Object>> tElasticFileVOs = new ArrayList<>();

    /**
     * 登陆
     */
    public boolean login(String ip, int port, String username, String password) throws IOException {
        // Set before connect so that file names on the control channel are exchanged as UTF-8.
        ftpClient.setControlEncoding("UTF-8");
        ftpClient.connect(ip, port);
        // On refused credentials the socket is closed here and false returned, so the caller has
        // nothing to disconnect.
        if (!ftpClient.login(username, password)) {
            ftpClient.disconnect();
            return false;
        }
        // Passive mode and binary type are set only after a successful login. Binary keeps Word,
        // PDF and zip bytes unaltered, and login reports the result of setFileType.
        ftpClient.enterLocalPassiveMode();
        return ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
    }

    /**
     * 关闭连接，未连接时不做处理
     */
    public void disConnection() {
        // When not connected this does nothing. An IOException while logging out is swallowed, so
        // closing never throws.
        if (ftpClient.isConnected()) {
            try {
                ftpClient.logout();
                ftpClient.disconnect();
            } catch (IOException e) {
                // 连接已断开
            }
        }
    }

    /**
     * path 下的目录名称放入 arFiles
     */
    public void catalogueList(String path) throws IOException {
        // Appends without clearing, so names from earlier calls stay in arFiles.
        for (FTPFile file : ftpClient.listDirectories(path)) {
            arFiles.add(file.getName());
        }
    }

    /**
     * path 下已配置目录中的文件：文件信息放入 tFiles，索引数据放入 tElasticFileVOs
     */
    public void List(String path, Map<String, Object> map, Map<String, Object> mapIndex) throws IOException {
        // Only folders named as keys of map are walked. map gives the folder's ft_id, which must
        // be a Long, and mapIndex gives its index name, which becomes the row's type.
        for (FTPFile dir : ftpClient.listDirectories(path)) {
            if (!map.containsKey(dir.getName())) {
                continue;
            }
            // path must end with "/": for path "/" and folder "bid", a file "a.txt" gets url
            // "/bid/a.txt".
            String dirPath = path + dir.getName() + "/";
            for (FTPFile file : ftpClient.listFiles(dirPath)) {
                // Entries that are not plain files, such as subfolders or links, are skipped.
                if (!file.isFile()) {
                    continue;
                }
                Date uploadTime = file.getTimestamp().getTime();
                TFile tFile = new TFile();
                tFile.setFtId((Long) map.get(dir.getName()));
                tFile.setTfUrl(dirPath + file.getName());
                tFile.setTfTitle(file.getName());
                tFile.setTfDesc("");
                tFile.setUploadTime(uploadTime);
                tFile.setCreateTime(new Date());
                tFiles.add(tFile);

                // Each file is read fully into memory before parsing. A failed retrieve gives
                // null, and the file is still listed and indexed with empty content.
                ByteArrayOutputStream os = downloadFile(dirPath, file.getName());
                Map<String, Object> m = new HashMap<>();
                m.put("content", os == null ? "" : getInputContent(new ByteArrayInputStream(os.toByteArray()), file.getName()));
                m.put("description", "");
                m.put("title", file.getName());
                m.put("url", dirPath + file.getName());
                // The pattern puts a colon between date and time. A new SimpleDateFormat per file
                // avoids sharing one, since that class is not thread-safe.
                m.put("uploadtime", new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss").format(uploadTime));
                m.put("type", mapIndex.get(dir.getName()));
                m.put("userId", "");
                tElasticFileVOs.add(m);
            }
        }
    }

    /**
     * 文档的文本内容（Word、Excel、PDF、文本）
     */
    public String getInputContent(InputStream input, String filename) throws IOException {
        // The file name is passed so Tika can use the extension, along with the bytes, to pick a
        // parser.
        Metadata metadata = new Metadata();
        metadata.set(TikaCoreProperties.RESOURCE_NAME_KEY, filename);
        Tika tika = new Tika();
        // -1 removes Tika's default cap on extracted characters, so long documents are indexed in
        // full.
        tika.setMaxStringLength(-1);
        try {
            return tika.parseToString(input, metadata);
        } catch (TikaException e) {
            // Wrapped so callers handle a single exception type.
            throw new IOException(e);
        }
    }

    /**
     * 上传
     */
    public boolean uploadFile(String path, String filename, InputStream input) throws IOException {
        // The stream is closed whether or not the store succeeds, so the caller must not reuse it.
        try {
            return ftpClient.storeFile(path + filename, input);
        } finally {
            input.close();
        }
    }

    /**
     * 下载，文件不存在时返回null
     */
    public ByteArrayOutputStream downloadFile(String path, String filename) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // null when the server reports failure, such as for a missing file.
        return ftpClient.retrieveFile(path + filename, os) ? os : null;
    }

    /**
     * 下载文件到压缩包的一项中
     */
    public void downloadFilesZip(ZipOutputStream out, String path, String filename) throws IOException {
        // The entry name is the bare filename, so two files with the same name in one archive make
        // ZipOutputStream throw. On a failed retrieve the exception leaves the entry open.
        out.putNextEntry(new ZipEntry(filename));
        if (!ftpClient.retrieveFile(path + filename, out)) {
            throw new IOException("下载失败：" + path + filename);
        }
        out.closeEntry();
    }

    /**
     * 每一项的 path 都是已配置的文档目录（"/目录/"）、filename 都是其中的文件名时为真
     */
    public static boolean inDocumentFolders(List<TFileType> types, List<Map<String, Object>> files) {
        // Codes are wrapped in slashes, so path must match exactly: "/bid/" passes, while "bid/"
        // and "/bid/sub/" do not.
        Set<String> folders = new HashSet<>();
        for (TFileType type : types) {
            folders.add("/" + type.getHtCode() + "/");
        }
        for (Map<String, Object> file : files) {
            String filename = StringDateUtils.nullToString(file.get("filename"));
            // A filename holding either kind of slash would name a file below or outside the
            // folder, so it fails the whole list at once. An empty list passes.
            if (!folders.contains(StringDateUtils.nullToString(file.get("path"))) || filename.contains("/") || filename.contains("\\")) {
                return false;
            }
        }
        return true;
    }

    /**
     * 删除
     */
    public boolean deleteFile(String path, String filename) throws IOException {
        // Returns the server's success flag, so a missing file gives false rather than an
        // exception.
        return ftpClient.deleteFile(path + filename);
    }
}
