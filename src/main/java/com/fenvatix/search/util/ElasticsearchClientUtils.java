/*
 * Wraps one Elasticsearch transport client for bulk indexing of map rows, paged text search and
 * delete-by-query. Each search method builds a query and hands it to search, which returns a map
 * with "total" and "rows". The query is textQuery, textQuery wrapped by filtered, or a term query.
 * The detail methods pass that map through first to get one row or null. save creates any missing
 * index named after a row's "type" before adding the row to one bulk request. The client opens in
 * the constructor and stays open until disConnection, so every other call must come before that.
 */
package com.fenvatix.search.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.elasticsearch.action.bulk.BulkRequestBuilder;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.support.IndicesOptions;
import org.elasticsearch.action.support.WriteRequest;
import org.elasticsearch.client.transport.TransportClient;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.common.transport.TransportAddress;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.Operator;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.reindex.DeleteByQueryAction;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.transport.client.PreBuiltTransportClient;

/**
 * elasticsearch 客户端：索引、检索与删除
 */
public class ElasticsearchClientUtils {

    static {
        // redis 客户端已初始化 netty 的处理器数，elasticsearch 不再重复设置
        System.setProperty("es.set.netty.runtime.available.processors", "false");
    }

    private final TransportClient client;

    /**
     * cluster.name must match the server's cluster name for the transport client to join. An
     * unresolvable ip makes InetAddress.getByName throw UnknownHostException before any client is
     * built.
     */
    public ElasticsearchClientUtils(String ip, int port, String clusterName) throws UnknownHostException {
        Settings settings = Settings.builder().put("cluster.name", clusterName).build();
        TransportAddress address = new TransportAddress(InetAddress.getByName(ip), port);
        client = new PreBuiltTransportClient(settings).addTransportAddress(address);
    }

    /**
     * 关闭客户端
     */
    public void disConnection() {
        // After close this instance cannot serve further calls; a new one has to be constructed.
        client.close();
    }

    /**
     * 所有索引库名称
     */
    public Set<String> getAllIndices() {
        // Copied into a HashSet so callers such as save can add names to it; it holds index names
        // only, not mapping types.
        return new HashSet<>(Arrays.asList(client.admin().indices().prepareGetIndex().get().getIndices()));
    }

    /**
     * 清空索引库中该类型的全部文档，索引库不存在时不做处理
     */
    public void clearByType(String index, String type) {
        // Delete-by-query is sent only when the index exists. refresh(true) makes the removal
        // visible to the next search.
        if (client.admin().indices().prepareExists(index).get().isExists()) {
            DeleteByQueryAction.INSTANCE.newRequestBuilder(client).source(index)
                    .filter(QueryBuilders.typeQuery(type)).refresh(true).get();
        }
    }

    /**
     * 批量保存，每条数据存入其 type 所指的索引库与类型
     */
    public boolean save(List<Map<String, Object>> list) {
        // An empty list returns true without contacting the cluster, since a bulk request with no
        // items is rejected.
        if (list.isEmpty()) {
            return true;
        }
        // IMMEDIATE refresh makes the new documents searchable as soon as get returns.
        BulkRequestBuilder bulk = client.prepareBulk().setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE);
        // Fetched once per call. add returns true only the first time a name is seen. For rows
        // typed bid, bid, sale with no existing indices, bid is created at the first row and sale
        // at the third, each once.
        Set<String> indices = getAllIndices();
        for (Map<String, Object> map : list) {
            String type = StringDateUtils.nullToString(map.get("type"));
            if (indices.add(type)) {
                // 新建索引库不识别日期，时间字段（如"至今"）一律存为文本
                client.admin().indices().prepareCreate(type).addMapping(type, Collections.singletonMap("date_detection", false)).get();
            }
            // The row's type is used as both index name and mapping type. The whole map, type key
            // included, becomes the document source.
            bulk.add(client.prepareIndex(type, type).setSource(map));
        }
        // Returns false if any single item failed, even when the others were stored; nothing is
        // retried.
        return !bulk.get().hasFailures();
    }

    /**
     * 文档检索：标题、内容、描述
     */
    public Map<String, Object> match(String index, String type, String content, int offset, int limit) {
        // With blank content every document of the type matches.
        return search(index, type, textQuery(content, "title", "content", "description"), offset, limit);
    }

    /**
     * 员工通讯录检索，按部门过滤
     */
    public Map<String, Object> matchEmployee(String index, String type, String bm, String content, int offset, int limit) {
        // A blank bm leaves the department filter off, so all departments are searched.
        return search(index, type, filtered(textQuery(content, "*"), "bm_id", bm), offset, limit);
    }

    /**
     * 简历检索，按部门过滤
     */
    public Map<String, Object> matchResume(String index, String type, String bm, String content, int offset, int limit) {
        // Same query shape as matchEmployee, run against the index and type the caller passes.
        return search(index, type, filtered(textQuery(content, "*"), "bm_id", bm), offset, limit);
    }

    /**
     * 项目案例检索，按项目类别过滤
     */
    public Map<String, Object> matchProjectcase(String index, String type, String ptId, String content, int offset, int limit) {
        // Filters on the exact ptId term; a blank ptId searches every project type.
        return search(index, type, filtered(textQuery(content, "*"), "ptId", ptId), offset, limit);
    }

    /**
     * 员工详情
     */
    public Map<String, Object> matchEmployeeDetail(String index, String type, String userId) {
        // An exact term match on user_id with size 1 gives at most one row, or null when nothing
        // matches.
        return first(search(index, type, QueryBuilders.termQuery("user_id", userId), 0, 1));
    }

    /**
     * 项目案例详情
     */
    public Map<String, Object> matchProjectcaseDetail(String index, String type, String proNum) {
        // proNum.keyword compares the whole stored string, so a partial project number finds
        // nothing.
        return first(search(index, type, QueryBuilders.termQuery("proNum.keyword", proNum), 0, 1));
    }

    /**
     * 按标题删除文档，返回删除的条数
     */
    public Long deleteFile(String index, String title) {
        // Matches the whole title exactly through its keyword subfield; the count is 0 when
        // nothing matched.
        return DeleteByQueryAction.INSTANCE.newRequestBuilder(client).source(index)
                .filter(QueryBuilders.termQuery("title.keyword", title)).refresh(true).get().getDeleted();
    }

    /**
     * With multi_match's default type and Operator.AND, every analysed term of content must appear
     * within one listed field. lenient stops values that cannot be parsed for a field's type from
     * failing the query, as can happen with "*" over numeric fields.
     */
    private QueryBuilder textQuery(String content, String... fields) {
        if (StringUtils.isBlank(content)) {
            return QueryBuilders.matchAllQuery();
        }
        return QueryBuilders.multiMatchQuery(content, fields).operator(Operator.AND).lenient(true);
    }

    /**
     * The term goes in filter, so it narrows hits without changing scores, while the text query
     * stays in must.
     */
    private QueryBuilder filtered(QueryBuilder query, String field, String value) {
        BoolQueryBuilder bool = QueryBuilders.boolQuery().must(query);
        if (StringUtils.isNotBlank(value)) {
            bool.filter(QueryBuilders.termQuery(field, value));
        }
        return bool;
    }

    /**
     * lenientExpandOpen ignores missing indices, so searching an index never created gives total 0
     * and no rows instead of an error. offset and limit become from and size: offset 10, limit 10
     * returns hits 11 to 20.
     */
    private Map<String, Object> search(String index, String type, QueryBuilder query, int offset, int limit) {
        SearchResponse response = client.prepareSearch(index).setTypes(type)
                .setIndicesOptions(IndicesOptions.lenientExpandOpen())
                .setQuery(query).setFrom(offset).setSize(limit).get();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (SearchHit hit : response.getHits().getHits()) {
            rows.add(hit.getSourceAsMap());
        }
        Map<String, Object> result = new HashMap<>();
        // total counts every match, not just the rows on this page.
        result.put("total", response.getHits().getTotalHits());
        result.put("rows", rows);
        return result;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> first(Map<String, Object> result) {
        // Relies on search always storing a List under "rows".
        List<Map<String, Object>> rows = (List<Map<String, Object>>) result.get("rows");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
