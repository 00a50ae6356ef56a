package com.fenvatix.search;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import cn.mycredit.eagleface.cache.service.CacheService;

import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.ServletContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The whole service on this machine's MariaDB (database search_test) and Redis, with the servers of
 * LocalServers, called through MockMvc; the servlet context's real path (where zips are put together)
 * is target/webapp.
 */
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/search_test?createDatabaseIfNotExist=true",
        "server.servlet.encoding.force=true"})
@AutoConfigureMockMvc
@WebAppConfiguration("target/webapp")
public abstract class ServiceTest {

    static {
        // Runs once when the first test class loads, before Spring builds the context, so the
        // beans find Elasticsearch and FTP already listening.
        try {
            LocalServers.start();
        } catch (Exception e) {
            // Makes class initialization fail. Every later test class in the same JVM then fails
            // with NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    private static final Random random = new Random();

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    protected CacheService cacheService;

    @Autowired
    private ServletContext servletContext;

    /** A word no other run has used. */
    protected static String unique(String prefix) {
        // The result is always nine digits, from 100000000 to 999999999. For example, phone()
        // gives "13" followed by nine digits, 11 characters in all.
        return prefix + (100000000 + random.nextInt(900000000));
    }

    /** POST with the user_id header (when userId is not null) and the name, value pairs as parameters. */
    protected ResultActions call(Object userId, String path, Object... params) throws Exception {
        return mvc.perform(withParams(post(path), userId, params));
    }

    /** A GET download; no archive may be left in the web root, where other requests would share it. */
    protected MockHttpServletResponse download(String path, String name, String value) throws Exception {
        File shared = new File(servletContext.getRealPath("/") + "文档.zip");
        // Deleted first so that an archive left by an earlier run does not fail the check below.
        shared.delete();
        MockHttpServletResponse response = mvc.perform(get(path).param(name, value)).andReturn().getResponse();
        assertFalse(shared.exists(), "zip left in the web root");
        return response;
    }

    protected static MockHttpServletRequestBuilder withParams(MockHttpServletRequestBuilder request, Object userId, Object... params) {
        if (userId != null) {
            request.header("user_id", userId.toString());
        }
        // params must be name, value pairs. An odd count throws ArrayIndexOutOfBoundsException,
        // and a null value throws NullPointerException.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i].toString(), params[i + 1].toString());
        }
        return request;
    }

    protected static <T> T read(ResultActions result, String path) throws Exception {
        // The caller's type must match what JsonPath returns: small JSON integers come back as
        // Integer, so ids are read into int.
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
    }

    /** A new employee through /manage/addEmployee; returns its user id. */
    protected long addEmployee(String workNum, String name, String phone, int bmId) throws Exception {
        call(null, "/manage/addEmployee", "workNum", workNum, "name", name, "phone", phone, "bmId", bmId);
        // The answer of the add is not checked. If it failed, queryForObject throws because no row
        // has that work number; it also throws if two rows share it.
        return jdbc.queryForObject("select user_id from t_user where work_num = ?", Long.class, workNum);
    }

    /** The names of a zip's entries. */
    protected static List<String> entries(byte[] zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                names.add(entry.getName());
            }
        }
        return names;
    }

    protected static String phone() {
        return unique("13");
    }
}
