/*
 * Exposes three HTTP endpoints that drive WordService with a hard-coded sample student. Both
 * document endpoints fill one map in two steps, first the fixed basic entries and then the table
 * rows chosen by the suffix "1", and only then load and render the template, so the map is
 * complete before processing. /createWord writes the result to a fixed local path, /downWord
 * streams it to the response, and /printWord prints the file at that same path, so it depends on
 * /createWord having run first.
 */
package galletec.word.controller;

import galletec.word.entity.Student;
import galletec.word.service.WordService;

import freemarker.template.Template;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 控制器
 */
@RestController
public class WordController {

    @Resource
    private WordService wordService;


    /**
     * 生成文档路径,放在指定的文件夹下
     *
     * @return
     * @throws Exception
     */
    @RequestMapping("/createWord")
    public String create() throws Exception {
        Student student = new Student("测试者", "男", "23");
        Map<String, Object> dataMap = new HashMap<>();
        wordService.getBasicMap(dataMap, student);
        //1为表格的序号
        wordService.getMap("1", dataMap, student);
        Template template = wordService.getTemplate("templates", "student.ftl");
        wordService.buildWord("D://word//student.doc", template, dataMap);
        return "文档生成路径：D://word//student.doc";
    }

    /**
     * 下载文件
     *
     * @param response
     * @throws Exception
     */
    @RequestMapping("/downWord")
    public void down(HttpServletResponse response) throws Exception {
        Student student = new Student("测试者2", "男", "21");
        Map<String, Object> dataMap = new HashMap<>();
        wordService.getBasicMap(dataMap, student);
        wordService.getMap("1", dataMap, student);
        Template template = wordService.getTemplate("templates", "student.ftl");
        // Writes straight into the response body, so no file is created on disk.
        wordService.downWord("student.doc", template, dataMap, response);
    }

    /**
     * 打印word
     */
    @RequestMapping("/printWord")
    public void print() {
        wordService.getPrinterName();
        wordService.printWord("D://word//student.doc", "Pantum P2210 Series");
    }
}
