/*
 * Stand-in for the eagleface framework's page, which no registry serves: the offset and limit asked,
 * the total count and the rows of that page. The paging itself is PageHelper's.
 */
package cn.mycredit.eagleface.core.mybatis.query;

import java.util.List;

public class Page<T> {

    private int offset;

    private int limit;

    private long total;

    private List<T> rows;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public long getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
        this.total = rows instanceof com.github.pagehelper.Page ? ((com.github.pagehelper.Page<T>) rows).getTotal() : rows.size();
    }
}
