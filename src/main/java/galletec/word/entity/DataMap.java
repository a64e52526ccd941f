/*
 * Contract for filling a template data map from one typed source object.
 */
package galletec.word.entity;

import java.util.Map;

public interface DataMap<T> {

    /**
     * 参考WordMapN，生成dataMap
     *
     * @param t
     */
    void dataMap(Map<String, Object> dataMap, T t);
}
