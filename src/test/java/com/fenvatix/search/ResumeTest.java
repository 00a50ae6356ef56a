/*
 * Drives the résumé endpoints of the running service through MockMvc and checks the JSON answers
 * and, where needed, the stored rows. Each test signs up a fresh employee, so rows left by other
 * tests or runs never share its user id. A non-null user id goes as the user_id header, which the
 * service treats as the owner; reads with null pass userId as a parameter instead. Ids of new rows
 * are read back from the list answers and fed to the change and delete calls.
 */
package com.fenvatix.search;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.nio.charset.StandardCharsets;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

class ResumeTest extends ServiceTest {

    /**
     * Named Feng in department 1, with a unique work number and phone; the feedback test expects
     * that name as the author.
     */
    private long employee() throws Exception {
        return addEmployee(unique("W"), "Feng", phone(), 1);
    }

    @Test
    void baseInfoIsInsertedFirstThenUpdated() throws Exception {
        // The first modfilyUserbaseInfo must insert, as no row exists yet; the second sends only
        // post, and the same ubId with the old school afterwards shows it updated that row in
        // place.
        long userId = employee();
        call(userId, "/user/modfilyUserbaseInfo", "school", "清华大学", "post", "工程师").andExpect(jsonPath("$.message").value("修改成功"));
        int ubId = read(call(userId, "/user/selectUserbaseInfo"), "$.data.ubId");
        call(userId, "/user/modfilyUserbaseInfo", "post", "架构师");
        call(null, "/user/selectUserbaseInfo", "userId", userId).andExpect(jsonPath("$.data.ubId").value(ubId))
                .andExpect(jsonPath("$.data.school").value("清华大学")).andExpect(jsonPath("$.data.post").value("架构师"));
    }

    @Test
    void workHistoryIsAddedChangedAndDeleted() throws Exception {
        long userId = employee();
        call(userId, "/user/addWorkProcess", "workCompany", "甲公司", "startTime", "2015-01", "endTime", "2018-01", "workPost", "开发")
                .andExpect(jsonPath("$.message").value("新增成功"));
        int uwpId = read(call(userId, "/user/getWorkProcess"), "$.data[0].uwpId");
        // A second employee tries to change and delete the first one's row by its uwpId; both must
        // fail, so ownership follows the user_id header, not the id alone.
        long other = employee();
        call(other, "/user/modfilyWorkProcess", "uwpId", uwpId, "workPost", "x").andExpect(jsonPath("$.message").value("修改失败"));
        call(other, "/user/delWorkProcess", "uwpId", uwpId).andExpect(jsonPath("$.message").value("删除失败"));
        call(userId, "/user/modfilyWorkProcess", "uwpId", uwpId, "workPost", "组长").andExpect(jsonPath("$.message").value("修改成功"));
        call(null, "/user/getWorkProcess", "userId", userId).andExpect(jsonPath("$.data[0].workPost").value("组长"))
                .andExpect(jsonPath("$.data[0].workCompany").value("甲公司"));
        call(userId, "/user/delWorkProcess", "uwpId", uwpId).andExpect(jsonPath("$.message").value("删除成功"));
        // A second delete of the same id fails because the row is gone.
        call(userId, "/user/delWorkProcess", "uwpId", uwpId).andExpect(jsonPath("$.message").value("删除失败"));
        call(userId, "/user/getWorkProcess").andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void projectExperienceCarriesItsRole() throws Exception {
        long userId = employee();
        call(userId, "/user/addWorkExperience", "workName", "检索平台", "startTime", "2016-01", "xmjsId", 2, "myWork", "编码");
        // This list answers in column-style keys (uwe_id, xmjs_name), unlike the camelCase keys of
        // the work history list.
        int uweId = read(call(userId, "/user/getWorkExperience"), "$.data[0].uwe_id");
        call(userId, "/user/modfilyWorkExperience", "uweId", uweId, "xmjsId", 1);
        // Role 1 is expected to carry the same name as the first entry of getTUserProjectRoleList.
        call(userId, "/user/getWorkExperience").andExpect(jsonPath("$.data[0].xmjs_name").value("项目经理"))
                .andExpect(jsonPath("$.data[0].work_name").value("检索平台"));
        call(userId, "/user/delWorkExperience", "uweId", uweId).andExpect(jsonPath("$.message").value("删除成功"));
        call(userId, "/user/getWorkExperience").andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void skillsUseTheSkillAndKnowledgeLists() throws Exception {
        long userId = employee();
        // These lookup lists need no user header.
        call(null, "/user/getTUserProfessioSkillList").andExpect(jsonPath("$.data[0].skillName").value("Java"));
        call(null, "/user/getTUserProfessioSkillKnow").andExpect(jsonPath("$.data[2].knowName").value("精通"));
        call(null, "/user/getTUserProjectRoleList").andExpect(jsonPath("$.data[0].xmjsName").value("项目经理"));
        call(userId, "/user/addTUserProfessioSkill", "jnId", 1, "sxId", 2, "skillTime", "3年");
        int upsId = read(call(userId, "/user/getTUserProfessioSkill"), "$.data[0].ups_id");
        call(userId, "/user/modfilyTUserProfessioSkill", "upsId", upsId, "sxId", 3);
        // After sxId went from 2 to 3, know_name is the name found at index 2 of the knowledge
        // list, while skill_name still follows jnId 1.
        call(userId, "/user/getTUserProfessioSkill").andExpect(jsonPath("$.data[0].skill_name").value("Java"))
                .andExpect(jsonPath("$.data[0].know_name").value("精通"));
        call(userId, "/user/delTUserProfessioSkill", "upsId", upsId).andExpect(jsonPath("$.message").value("删除成功"));
        call(userId, "/user/getTUserProfessioSkill").andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void qualificationKeepsItsCertificate() throws Exception {
        long userId = employee();
        call(null, "/user/getTUserQualificationType").andExpect(jsonPath("$.data.length()").value(2));
        // Every returned entry must have uqtId 2; everyItem also passes on an empty list.
        call(null, "/user/getTUserQualificationList", "uqtId", 2).andExpect(jsonPath("$.data[*].uqtId", Matchers.everyItem(Matchers.is(2))));
        byte[] certificate = "certificate".getBytes(StandardCharsets.UTF_8);
        // A multipart upload with the part named file and no content type; withParams adds the
        // header and form fields.
        mvc.perform(withParams(multipart("/user/saveQualification").file(new MockMultipartFile("file", "pmp.pdf", null, certificate)),
                userId, "zzId", 3, "getTime", "2019"));
        int uqcId = read(call(userId, "/user/getQualification"), "$.data[0].uqcId");
        call(userId, "/user/getQualification").andExpect(jsonPath("$.data[0].zzName").value("PMP")).andExpect(jsonPath("$.data[0].fileName").value("pmp.pdf"));
        // The stored certificate_file bytes must equal the uploaded ones exactly.
        assertArrayEquals(certificate, jdbc.queryForObject("select certificate_file from t_user_quality_certification where uqc_id = ?", byte[].class, uqcId));

        // Saving with an existing uqcId and no file updates that row: one entry remains, zzName
        // follows zzId 4, and fileName keeps pmp.pdf.
        call(userId, "/user/saveQualification", "uqcId", uqcId, "zzId", 4);
        call(userId, "/user/getQualification").andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].zzName").value("系统架构设计师")).andExpect(jsonPath("$.data[0].fileName").value("pmp.pdf"));
        // This endpoint answers in data, not message.
        call(userId, "/user/delTUserQualification", "uqcId", uqcId).andExpect(jsonPath("$.data").value("删除成功"));
        call(userId, "/user/getQualification").andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void feedbackShowsOnTheAdminPageWithItsAuthor() throws Exception {
        long userId = employee();
        String content = unique("建议");
        call(userId, "/user/addFeedback", "content", content).andExpect(jsonPath("$.data").value("反馈成功！"));
        // Counted from the table itself, so the check holds whatever rows other tests added.
        long total = jdbc.queryForObject("select count(*) from t_feedback", Long.class);
        // With limit 1 the only row shown must be the one just added, so the page is expected
        // newest first, with the author's name joined from t_user.
        call(null, "/manage/selectFeedBack", "offset", 0, "limit", 1).andExpect(jsonPath("$.data.total").value(total))
                .andExpect(jsonPath("$.data.rows[0].content").value(content)).andExpect(jsonPath("$.data.rows[0].name").value("Feng"));
    }
}
