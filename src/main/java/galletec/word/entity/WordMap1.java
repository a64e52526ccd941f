/*
 * Table filler selected by the suffix "1": it puts a list of rows built from one student under the
 * key "cells".
 */
package galletec.word.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WordMap1 implements DataMap<Student> {

    @Override
    public void dataMap(Map<String, Object> dataMap, Student student) {
        dataMap.put("cells", getCells(student));
    }

    public static List<Cell> getCells(Student student) {
        List<Cell> cells = new ArrayList<>();
        // Always three rows, each repeating the same name, sex and age.
        for (int i = 0; i < 3; i++) {
            Cell cell = new Cell();
            cell.setData1(student.getName());
            cell.setData2(student.getSex());
            cell.setData3(student.getAge());
            cells.add(cell);
        }
        return cells;
    }
}
