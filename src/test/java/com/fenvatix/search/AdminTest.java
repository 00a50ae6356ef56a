/*
 * Integration tests for the staff, project case and resume administration and search endpoints,
 * run through the helpers inherited from ServiceTest. Each test writes rows through /manage or
 * /user endpoints and rebuilds the search index with an init endpoint or the InitData job. It then
 * checks what the /user search endpoints return. Names, work numbers and project numbers come from
 * unique, so a search term matches only rows the current test made. That is what lets found expect
 * a total of exactly one while other tests' data remains.
 */
package com.fenvatix.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fenvatix.search.job.InitData;

import java.io.ByteArrayInputStream;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;

class AdminTest extends ServiceTest {

    /**
     * The job bean is called directly in the last test to run the indexing it performs.
     */
    @Autowired
    InitData initData;

    /**
     * Reads the text of an exported Word file held in memory. The extractor writes table cells
     * separated by tabs, which the label check on project cases relies on.
     */
    private static String text(byte[] docx) throws Exception {
        try (XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(new ByteArrayInputStream(docx)))) {
            return extractor.getText();
        }
    }

    /**
     * Builds a full resume as that user: a new employee in department bmId, then base info with
     * the school, one work process and one skill.
     */
    private long resume(String name, int bmId, String school) throws Exception {
        long userId = addEmployee(unique("W"), name, phone(), bmId);
        call(userId, "/user/modfilyUserbaseInfo", "school", school, "post", "工程师");
        call(userId, "/user/addWorkProcess", "workCompany", "甲公司", "startTime", "2015-01", "endTime", "2018-01", "workPost", "开发");
        call(userId, "/user/addTUserProfessioSkill", "jnId", 1, "sxId", 3, "skillTime", "5年");
        return userId;
    }

    /**
     * The endpoint returns only a message, so the new id is read back by project number, which
     * therefore has to be unique.
     */
    private long projectcase(String proNum, String proName, int ptId) throws Exception {
        call(null, "/manage/addProjectcase", "proNum", proNum, "proName", proName, "ptId", ptId, "clientName", "某银行", "cusContact", "王五")
                .andExpect(jsonPath("$.data").value("新增项目案例成功"));
        return jdbc.queryForObject("select pro_id from t_project_case where pro_num = ?", Long.class, proNum);
    }

    /**
     * Asserts exactly one hit, so the query must contain a value only the current test created.
     */
    private ResultActions found(String path, Object... params) throws Exception {
        return call(null, path, params).andExpect(jsonPath("$.data.total").value(1));
    }

    @Test
    void staffAdminAddsChecksUpdatesAndPages() throws Exception {
        String workNum = unique("W");
        long userId = addEmployee(workNum, "Chen", phone(), 2);
        // isExistEmployee answers with the strings "true" and "false", not booleans.
        call(null, "/manage/isExistEmployee", "workNum", workNum).andExpect(jsonPath("$.data").value("true"));
        call(null, "/manage/isExistEmployee", "workNum", unique("W")).andExpect(jsonPath("$.data").value("false"));
        call(null, "/manage/updateEmployee", "userId", userId, "name", "Chen Yi").andExpect(jsonPath("$.data").value("修改员工成功"));
        // User id 0 matches no row, so the update reports failure in message.
        call(null, "/manage/updateEmployee", "userId", 0, "name", "x").andExpect(jsonPath("$.message").value("修改员工失败"));
        long total = jdbc.queryForObject("select count(*) from t_user", Long.class);
        // Starting one row before the end leaves a single row despite limit 5. With 12 users,
        // offset 11 returns only the twelfth while total still reports 12.
        call(null, "/manage/selectEmployeePage", "offset", total - 1, "limit", 5).andExpect(jsonPath("$.data.total").value(total))
                .andExpect(jsonPath("$.data.rows.length()").value(1));
        // Depends on the seeded department order, with 市场部 second.
        call(null, "/manage/getApartments").andExpect(jsonPath("$.data[1].bmName").value("市场部"));
        call(null, "/manage/initEmployeeDate").andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.message").value("初始化成功！"));
        // The new work number reaches the index only through initEmployeeDate, and bm 2 is the
        // department the employee was added to.
        found("/user/selectEmployee", "content", workNum, "bm", 2, "offset", 0, "limit", 10);
    }

    @Test
    void staffDirectorySearchesByWordAndDepartment() throws Exception {
        String name = unique("Lin");
        long userId = addEmployee(unique("W"), name, phone(), 1);
        call(null, "/manage/initEmployeeDate");
        // An empty bm turns the department filter off. The row carries the department name, 研发部
        // for department 1.
        found("/user/selectEmployee", "content", name, "bm", "", "offset", 0, "limit", 10).andExpect(jsonPath("$.data.rows[0].bm_name").value("研发部"));
        found("/user/selectEmployee", "content", name, "bm", 1, "offset", 0, "limit", 10);
        // The same word with another department must find nothing, showing the filter applies.
        call(null, "/user/selectEmployee", "content", name, "bm", 2, "offset", 0, "limit", 10).andExpect(jsonPath("$.data.total").value(0));
        call(null, "/user/selectEmployeeDetail", "userId", userId).andExpect(jsonPath("$.data.name").value(name));
        call(null, "/user/getApartments").andExpect(jsonPath("$.data.length()").value(3));
    }

    @Test
    void projectCaseAdminExportsWord() throws Exception {
        String proNum = unique("P");
        // Two cases of different types, so the two-id export below has two distinct entries.
        long proId = projectcase(proNum, "智慧检索", 1);
        long other = projectcase(unique("P"), "机房集成", 2);
        call(null, "/manage/isExistProjectcase", "proNum", proNum).andExpect(jsonPath("$.data").value("true"));
        call(null, "/manage/isExistProjectcase", "proNum", unique("P")).andExpect(jsonPath("$.data").value("false"));
        call(null, "/manage/updateProjectcase", "proId", proId, "pm", "李四").andExpect(jsonPath("$.data").value("修改项目案例成功"));
        long total = jdbc.queryForObject("select count(*) from t_project_case", Long.class);
        call(null, "/manage/selectProjectcasePage", "offset", 0, "limit", 1).andExpect(jsonPath("$.data.total").value(total));
        call(null, "/manage/getProjectTypes").andExpect(jsonPath("$.data[0].ptName").value("软件开发"));
        call(null, "/manage/initProjectcase").andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.message").value("初始化成功！"));

        String text = text(download("/manage/downloadProjectcase", "ids", "[" + proId + "]").getContentAsByteArray());
        // One id exports a single Word file. Its text holds the number, the name, the updated
        // manager and the contact as label, tab, value.
        assertTrue(text.contains(proNum) && text.contains("智慧检索") && text.contains("李四") && text.contains("客户联系人\t王五"), text);
        // Two ids give a zip with one entry each.
        assertEquals(2, entries(download("/manage/downloadProjectcase", "ids", "[" + proId + "," + other + "]").getContentAsByteArray()).size());
        // Repeating an id is answered with status 500, not a zip.
        assertEquals(500, download("/manage/downloadProjectcase", "ids", "[" + proId + "," + proId + "]").getStatus());
    }

    @Test
    void projectCasesAreFoundByWordAndType() throws Exception {
        String word = unique("case");
        String proNum = unique("P");
        projectcase(proNum, word, 2);
        call(null, "/manage/initProjectcase");
        // ptId narrows the search: type 2 finds the case, type 1 does not.
        found("/user/selectProjectcase", "content", word, "ptId", 2, "offset", 0, "limit", 10);
        call(null, "/user/selectProjectcase", "content", word, "ptId", 1, "offset", 0, "limit", 10).andExpect(jsonPath("$.data.total").value(0));
        // Detail is found by exact project number and carries the type name, 系统集成 for type 2.
        call(null, "/user/selectProjectcaseDetail", "proNum", proNum).andExpect(jsonPath("$.data.proName").value(word))
                .andExpect(jsonPath("$.data.ptName").value("系统集成"));
        call(null, "/user/getProjectTypes").andExpect(jsonPath("$.data.length()").value(3));
    }

    @Test
    void resumeAdminExportsWord() throws Exception {
        String name = unique("Han");
        // Both resumes are in department 1 with different schools.
        long userId = resume(name, 1, "北京大学");
        long other = resume(unique("Han"), 1, "复旦大学");
        long total = jdbc.queryForObject("select count(*) from t_user_baseinfo", Long.class);
        call(null, "/manage/selectResumePage", "offset", 0, "limit", 1).andExpect(jsonPath("$.data.total").value(total));
        call(null, "/manage/initResumeDate").andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.message").value("初始化成功！"));

        String text = text(download("/manage/downloadResumes", "ids", "[" + userId + "]").getContentAsByteArray());
        // Name, school and company come from the rows resume wrote, and the text must also contain
        // Java.
        assertTrue(text.contains(name) && text.contains("北京大学") && text.contains("甲公司") && text.contains("Java"), text);
        assertEquals(2, entries(download("/manage/downloadResumes", "ids", "[" + userId + "," + other + "]").getContentAsByteArray()).size());
        // As with project cases, a repeated id gives status 500.
        assertEquals(500, download("/manage/downloadResumes", "ids", "[" + userId + "," + userId + "]").getStatus());
    }

    @Test
    void resumesAreFoundByWordAndDepartment() throws Exception {
        String school = unique("school");
        long userId = resume("Yang", 3, school);
        // A second work process whose end time is text, not a date. Indexing must still succeed
        // and keep the first work process first.
        call(userId, "/user/addWorkProcess", "workCompany", "乙公司", "startTime", "2018-02", "endTime", "至今", "workPost", "架构");
        call(null, "/manage/initResumeDate").andExpect(jsonPath("$.message").value("初始化成功！"));
        found("/user/selectResume", "content", school, "bm", 3, "offset", 0, "limit", 10)
                .andExpect(jsonPath("$.data.rows[0].work_process[0].work_company").value("甲公司"));
        // Department 1 has no resume with this school.
        call(null, "/user/selectResume", "content", school, "bm", 1, "offset", 0, "limit", 10).andExpect(jsonPath("$.data.total").value(0));
    }

    @Test
    void nightlyJobIndexesResumesStaffAndProjectCases() throws Exception {
        // word serves as name and school of the resume and as name of the project case, so one
        // term finds all three records.
        String word = unique("night");
        resume(word, 2, word);
        projectcase(unique("P"), word, 3);
        // No init endpoint is called, so the three searches pass only if this job indexed resumes,
        // staff and project cases.
        initData.execute();
        found("/user/selectResume", "content", word, "bm", "", "offset", 0, "limit", 10);
        found("/user/selectEmployee", "content", word, "bm", "", "offset", 0, "limit", 10);
        found("/user/selectProjectcase", "content", word, "ptId", "", "offset", 0, "limit", 10);
    }
}
