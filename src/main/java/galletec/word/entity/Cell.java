/*
 * A mutable row holder: each field stays null until its setter is called, and each getter returns
 * whatever was last set, with no checks.
 */
package galletec.word.entity;

/**
 * 表格的一行，data1~data3 依次为各列的数据
 */
public class Cell {

    private String data1;

    private String data2;

    private String data3;

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public String getData3() {
        return data3;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }
}
