// Stand-in for the platform's Row.
package kd.bos.algo;

import java.util.Map;

public record Row(Map<String, Object> columns) {
    public Long getLong(String field) {
        return columns.get(field) instanceof Number n ? n.longValue() : null;
    }
}
