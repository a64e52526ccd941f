/*
 * Student-specific subclass of WordUtil that supplies the two map-filling hooks the base class
 * leaves empty.
 */
package galletec.word.service;

import galletec.word.entity.DataMap;
import galletec.word.entity.Student;
import galletec.word.util.WordUtil;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class WordService extends WordUtil<Student> {

    /**
     * 通过反射，找到DataMap接口的实现类WordMapN，得到dataMap
     *
     * @param name
     * @param dataMap
     * @param student
     * @throws Exception
     */
    @Override
    public void getMap(String name, Map<String, Object> dataMap, Student student) throws Exception {
        // Appends the suffix to a fixed package prefix, so "1" loads galletec.word.entity.WordMap1
        // through its no-arg constructor; an unknown suffix throws ClassNotFoundException.
        DataMap map = (DataMap) Class.forName("galletec.word.entity.WordMap" + name).newInstance();
        map.dataMap(dataMap, student);
    }

    @Override
    public void getBasicMap(Map<String, Object> dataMap, Student student) throws Exception {
        // These entries are constants and are the same for every student.
        dataMap.put("basicInfo1", "基础信息1");
        dataMap.put("basicInfo2", "基础信息2");
        dataMap.put("basicInfo3", "基础信息3");
    }
}
