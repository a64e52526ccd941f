/*
 * An immutable student record: all three values, age included, are strings stored exactly as
 * passed, with no null or format checks.
 */
package galletec.word.entity;

/**
 * 学生信息
 */
public class Student {

    private final String name;

    private final String sex;

    private final String age;

    public Student(String name, String sex, String age) {
        this.name = name;
        this.sex = sex;
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }
}
