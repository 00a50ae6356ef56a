/*
 * Integration tests for the document folders: upload to the FTP server, the t_file table and the
 * search index, then search per category, download as one file or a zip, deletion, rebuilding from
 * the FTP server, and folder and index assignment. The tests work against a local FTP root under
 * target/local-servers/ftp and edit it directly with java.nio.file to set up odd cases. Uploaded
 * names and search words come from unique, so totals count only this test's files. Two tests swap
 * a setting on a shared config bean to force a failure and restore it in finally.
 */
package com.fenvatix.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.fenvatix.search.job.InitData;
import com.fenvatix.search.util.ConnectConfig.ElasticsearchConfig;
import com.fenvatix.search.util.ConnectConfig.FtpConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;

class DocumentTest extends ServiceTest {

    @Autowired
    InitData initData;

    /**
     * These config beans are the instances the service reads, which lets a test break one setting
     * for a single call.
     */
    @Autowired
    FtpConfig ftpConfig;

    @Autowired
    ElasticsearchConfig elasticsearchConfig;

    /**
     * Builds a one-paragraph Word file in memory, so the upload carries real docx bytes for text
     * extraction.
     */
    private static byte[] docx(String text) throws Exception {
        XWPFDocument document = new XWPFDocument();
        document.createParagraph().createRun().setText(text);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        document.write(out);
        return out.toByteArray();
    }

    /** Uploads name.docx and name.txt, each holding the word, into the folder; returns their t_file urls. */
    private List<String> upload(String folder, String name, String word) throws Exception {
        // Both files go in one request. path carries leading and trailing slashes, as the folder
        // check expects.
        mvc.perform(multipart("/manage/uploadFiles")
                .file(new MockMultipartFile("f1", name + ".docx", null, docx("资质 " + word)))
                .file(new MockMultipartFile("f2", name + ".txt", null, ("text " + word).getBytes(StandardCharsets.UTF_8)))
                .param("path", "/" + folder + "/")).andExpect(jsonPath("$.data").value("文件上传成功!"));
        // Stored titles carry something ending in ")" before the uploaded name, hence the pattern.
        // Ordering by url puts .docx before .txt, so index 0 is the Word file and index 1 the text
        // file.
        return jdbc.queryForList("select tf_url from t_file where tf_title like ? order by tf_url", String.class, "%)" + name + ".%");
    }

    /** A call while the service signs in to the FTP server with a wrong password. */
    private ResultActions withWrongFtpPassword(String path, Object... params) throws Exception {
        // Changes the shared bean for this one call only.
        String password = ftpConfig.getPassword();
        ftpConfig.setPassword("wrong");
        try {
            return call(null, path, params);
        } finally {
            // Restored even when the call throws, so other tests still log in.
            ftpConfig.setPassword(password);
        }
    }

    private ResultActions search(String handler, String content) throws Exception {
        // First page of at most ten hits.
        return call(null, "/user/" + handler, "content", content, "offset", 0, "limit", 10);
    }

    private static String urls(String... urls) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String url : urls) {
            // Splits after the last slash: "/sale/a.txt" gives path "/sale/" and filename "a.txt",
            // while "/notes.txt" gives path "/".
            int slash = url.lastIndexOf('/') + 1;
            list.add(Map.of("path", url.substring(0, slash), "filename", url.substring(slash)));
        }
        return JSON.toJSONString(list);
    }

    @Test
    void uploadPutsFilesOnFtpInTheTableAndTheIndex() throws Exception {
        String name = unique("合同");
        String word = unique("word");
        List<String> urls = upload("bid", name, word);
        // One row per uploaded file.
        assertEquals(2, urls.size());
        // The file sits on disk under the local FTP root at its url.
        assertTrue(new File("target/local-servers/ftp" + urls.get(0)).isFile());
        // Both rows get ft_id 2, the type configured for the bid folder.
        assertEquals(List.of(2L, 2L), jdbc.queryForList("select ft_id from t_file where tf_title like ?", Long.class, "%)" + name + ".%"));
        // The search finds both files by the word inside them, and every title holds the uploaded
        // name.
        search("selectBid", word).andExpect(jsonPath("$.data.total").value(2)).andExpect(jsonPath("$.data.rows[*].title", Matchers.everyItem(Matchers.containsString(")" + name + "."))));
        // Waits up to 50 × 100 ms, five seconds, for the service to close its FTP sessions before
        // asserting none remain.
        for (int i = 0; i < 50 && LocalServers.ftpConnections() > 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, LocalServers.ftpConnections());
        // A request with neither path nor files is refused with a message.
        call(null, "/manage/uploadFiles").andExpect(jsonPath("$.message").value("路径或文件名不能为空！"));
    }

    @Test
    void eachCategorySearchesItsOwnIndex() throws Exception {
        // Folder code and search handler for each of the seven categories.
        String[][] categories = {{"aptitude", "selectAptitude"}, {"bid", "selectBid"}, {"callbid", "selectCallbid"},
                {"contract", "selectContract"}, {"project", "selectProject"}, {"sale", "selectSale"}, {"technology", "selectTechnology"}};
        String word = unique("word");
        upload("contract", unique("doc"), word);
        for (String[] category : categories) {
            // Only contract holds the upload, so every other category's search must return 0.
            search(category[1], word).andExpect(jsonPath("$.data.total").value(category[0].equals("contract") ? 2 : 0));
        }
        // Each hit carries its type field, here the folder's index name.
        search("selectContract", word).andExpect(jsonPath("$.data.rows[*].type", Matchers.everyItem(Matchers.is("contract"))));
        // An unmatched word gives total 0 and an empty rows list.
        search("selectContract", unique("nothing")).andExpect(jsonPath("$.data.total").value(0)).andExpect(jsonPath("$.data.rows").isEmpty());
    }

    @Test
    void downloadGivesOneFileOrAZip() throws Exception {
        String word = unique("word");
        List<String> urls = upload("sale", unique("doc"), word);
        // A single url returns the file's bytes as they are, not zipped; urls.get(1) is the text
        // file.
        assertEquals("text " + word, download("/user/downloadFiles", "urls", urls(urls.get(1))).getContentAsString());
        byte[] zip = download("/user/downloadFiles", "urls", urls(urls.get(0), urls.get(1))).getContentAsByteArray();
        // Zip entries are bare filenames; substring(6) drops the six-character "/sale/" prefix.
        assertEquals(List.of(urls.get(0).substring(6), urls.get(1).substring(6)), entries(zip));

        Files.writeString(Path.of("target/local-servers/ftp/notes.txt"), "not a document");
        // A file at the FTP root lies outside every document folder, so its download is refused
        // with 403.
        assertEquals(403, download("/user/downloadFiles", "urls", urls("/notes.txt")).getStatus());
        // A missing file in a valid folder gives 404 when downloaded alone.
        assertEquals(404, download("/user/downloadFiles", "urls", urls("/sale/missing.txt")).getStatus());
        String plain = unique("plain");
        // A file with no extension is zipped alongside the Word file.
        Files.writeString(Path.of("target/local-servers/ftp/sale", plain), word);
        assertEquals(List.of(urls.get(0).substring(6), plain), entries(download("/user/downloadFiles", "urls", urls(urls.get(0), "/sale/" + plain)).getContentAsByteArray()));
    }

    @Test
    void adminListsDownloadsAndDeletesFiles() throws Exception {
        String word = unique("word");
        List<String> urls = upload("project", unique("doc"), word);
        long total = jdbc.queryForObject("select count(*) from t_file", Long.class);
        // total counts all rows in t_file, while limit 1 returns one.
        call(null, "/manage/selecFileList", "offset", 0, "limit", 1)
                .andExpect(jsonPath("$.data.total").value(total)).andExpect(jsonPath("$.data.rows.length()").value(1));
        // Lists the FTP folders, including ones this test did not touch.
        call(null, "/manage/selecFtpList").andExpect(jsonPath("$.data", Matchers.hasItems("aptitude", "technology")));
        byte[] zip = download("/manage/downloadFiles", "urls", urls(urls.get(0), urls.get(1))).getContentAsByteArray();
        assertEquals(2, entries(zip).size());
        // In the admin zip, one missing file fails the whole download with 500.
        assertEquals(500, download("/manage/downloadFiles", "urls", urls(urls.get(0), "/project/missing.txt")).getStatus());

        long tfId = jdbc.queryForObject("select tf_id from t_file where tf_url = ?", Long.class, urls.get(1));
        // With FTP login failing, delete answers code 10000 and leaves the row and both index
        // documents in place.
        withWrongFtpPassword("/manage/deleteFile", "tfId", tfId, "url", urls.get(1)).andExpect(jsonPath("$.code").value("10000"));
        assertEquals(1, jdbc.queryForObject("select count(*) from t_file where tf_id = ?", Long.class, tfId));
        search("selectProject", word).andExpect(jsonPath("$.data.total").value(2));
        // A real delete removes the FTP file, the row and only that file's index document, so one
        // of the two hits remains.
        call(null, "/manage/deleteFile", "tfId", tfId, "url", urls.get(1)).andExpect(jsonPath("$.message").value("删除成功!"));
        assertFalse(new File("target/local-servers/ftp" + urls.get(1)).exists());
        assertEquals(0, jdbc.queryForObject("select count(*) from t_file where tf_id = ?", Long.class, tfId));
        search("selectProject", word).andExpect(jsonPath("$.data.total").value(1));
    }

    @Test
    void initDateRebuildsListAndIndexFromFtp() throws Exception {
        String word = unique("word");
        List<String> urls = upload("technology", unique("doc"), word);
        // Empties the table so only the rebuild can bring the rows back.
        jdbc.update("delete from t_file");
        // A dangling symbolic link in the folder checks that the rebuild copes with an entry that
        // cannot be read.
        Path gone = Files.createSymbolicLink(Path.of("target/local-servers/ftp/technology", unique("gone")), Path.of("nowhere"));
        try {
            call(null, "/manage/initDate").andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.message").value("初始化成功！"));
        } finally {
            // Removed in finally so later runs do not meet it.
            Files.delete(gone);
        }
        // Both uploads come back with ft_id 7, the technology type. The index then holds two hits,
        // not four, so the rebuild replaces documents instead of adding to them.
        assertEquals(urls, jdbc.queryForList("select tf_url from t_file where tf_url in (?, ?) and ft_id = 7 order by tf_url", String.class, urls.get(0), urls.get(1)));
        search("selectTechnology", word).andExpect(jsonPath("$.data.total").value(2));

        jdbc.update("delete from t_file");
        // The job restores the table the same way as initDate.
        initData.expirationReminde();
        assertEquals(2, jdbc.queryForObject("select count(*) from t_file where tf_url in (?, ?)", Long.class, urls.get(0), urls.get(1)));
        search("selectTechnology", word).andExpect(jsonPath("$.data.total").value(2));
    }

    @Test
    void catalogAssignsOnlyFtpFoldersAndExistingIndices() throws Exception {
        // Offset 2 and limit 2 over seven folder types: the first row returned is the third,
        // callbid.
        call(null, "/manage/selectCatalog", "offset", 2, "limit", 2).andExpect(jsonPath("$.data.total").value(7))
                .andExpect(jsonPath("$.data.rows[0].htCode").value("callbid")).andExpect(jsonPath("$.data.rows.length()").value(2));
        // Maps unassigned folder codes to names; aptitude is among them.
        call(null, "/manage/selectCatalogNoUse").andExpect(jsonPath("$.data.aptitude").value("资质文档"));
        upload("callbid", unique("doc"), unique("word"));
        // After an upload creates the callbid index, it appears among indices not yet assigned.
        call(null, "/manage/selectIndexNoUse").andExpect(jsonPath("$.data.callbid").value("澄清文档"));

        // A folder missing on the FTP server is refused before saving.
        call(null, "/addAssignCatalog", "ftId", 3, "htCode", "nothere").andExpect(jsonPath("$.message").value("指定的目录名错误!"));
        // When FTP login fails, the same call answers code 10000.
        withWrongFtpPassword("/addAssignCatalog", "ftId", 3, "htCode", "nothere").andExpect(jsonPath("$.code").value("10000"));
        String host = elasticsearchConfig.getIp();
        // The .invalid domain never resolves, so building the Elasticsearch client fails and
        // assigning an index answers 10000.
        elasticsearchConfig.setIp("no-such-host.invalid");
        try {
            call(null, "/addAssignIndex", "ftId", 3, "htIndex", "callbid").andExpect(jsonPath("$.code").value("10000"));
        } finally {
            elasticsearchConfig.setIp(host);
        }
        // With real settings an existing folder is saved, while an index that does not exist is
        // refused.
        call(null, "/addAssignCatalog", "ftId", 3, "htCode", "callbid").andExpect(jsonPath("$.data").value("保存成功！"));
        call(null, "/addAssignIndex", "ftId", 3, "htIndex", "nothere").andExpect(jsonPath("$.message").value("指定的目录名错误!"));
        call(null, "/addAssignIndex", "ftId", 3, "htIndex", "callbid").andExpect(jsonPath("$.data").value("保存成功！"));
        // Both assignments land on ft_id 3.
        assertEquals(Map.of("ht_code", "callbid", "ht_index", "callbid"), jdbc.queryForMap("select ht_code, ht_index from t_file_type where ft_id = 3"));
    }

    @Test
    void fileCountsFollowTheRoleAndFallBackToYG() throws Exception {
        upload("aptitude", unique("doc"), unique("word"));
        long files = jdbc.queryForObject("select count(*) from t_file where ft_id = 1", Long.class);
        long userId = addEmployee(unique("W"), "Qian", phone(), 1);
        // Written to be rerun: the upsert and insert ignore leave existing rows as they are.
        jdbc.update("insert into t_role (role_id, role_code, role_name) values (?, ?, 'test') on duplicate key update role_id = role_id", 90, "TESTROLE");
        jdbc.update("insert ignore into t_role_file_type (role_id, ft_id) values (90, 1)");
        // The user holds role 3 and role 90, and role 90 grants only ft_id 1.
        jdbc.update("insert into t_user_role_rel (user_id, role_id) values (?, 3), (?, 90)", userId, userId);
        // Only the aptitude type is returned, with num equal to the count of its files.
        call(userId, "/user/getFileTypes").andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].ht_code").value("aptitude")).andExpect(jsonPath("$.data[0].num").value(files));
        // User 1 sees all seven types, and the first is still aptitude with the same count.
        call(1, "/user/getFileTypes").andExpect(jsonPath("$.data.length()").value(7)).andExpect(jsonPath("$.data[0].num").value(files));
    }
}
