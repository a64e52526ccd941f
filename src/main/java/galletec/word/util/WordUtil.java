/*
 * Renders FreeMarker templates into documents, then delivers or prints them. Callers fill a data
 * map through the overridable getMap and getBasicMap hooks and get a template from getTemplate.
 * They then either write it to disk with buildWord or stream it to an HTTP response with downWord.
 * A second downWord overload returns a file's bytes as a download, and printWord drives a COM
 * automation server through JACOB to print a saved file.
 */
package galletec.word.util;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComThread;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.awt.print.PrinterJob;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import javax.print.PrintService;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * 操作word的工具类
 */
public class WordUtil<T> {

    /**
     * Hook left empty here; subclasses add the template entries selected by name.
     */
    public void getMap(String name, Map<String, Object> dataMap, T t) throws Exception {
    }

    public void getBasicMap(Map<String, Object> dataMap, T t) throws Exception {
    }

    /**
     * 通过packagePath和fileName获取模板
     *
     * @param packagePath
     * @param fileName
     * @return
     * @throws Exception
     */
    public Template getTemplate(String packagePath, String fileName) throws Exception {
        // A fresh Configuration is built on each call, so nothing is cached between requests.
        // Templates resolve on the classpath under "/" plus packagePath, so ("templates",
        // "student.ftl") loads /templates/student.ftl.
        Configuration configuration = new Configuration();
        configuration.setDefaultEncoding("UTF-8");
        configuration.setClassForTemplateLoading(WordUtil.class, "/" + packagePath);
        return configuration.getTemplate(fileName);
    }

    /**
     * 构建word文档
     *
     * @param path     生成路径
     * @param template 模板
     * @param dataMap  数据
     * @throws Exception 处理异常
     */
    public void buildWord(String path, Template template, Map<String, Object> dataMap) throws Exception {
        // Creates any missing parent directories first; the FileOutputStream then overwrites any
        // existing content at the path.
        createFile(path);
        Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8));
        template.process(dataMap, out);
        out.flush();
        out.close();
    }

    /**
     * 下载word文档
     *
     * @param fileName 文件名
     * @param template 模板
     * @param dataMap  数据
     * @throws Exception 处理异常
     */
    public void downWord(String fileName, Template template, Map<String, Object> dataMap, HttpServletResponse response) throws Exception {
        // 通知浏览器以附件形式下载
        response.setContentType("application/msword");
        // 定义浏览器输出的文件名称
        response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(fileName, "utf-8"));
        // The headers set above must come before the body, because once output is flushed the
        // response is committed.
        Writer out = new BufferedWriter(new OutputStreamWriter(response.getOutputStream(), StandardCharsets.UTF_8));
        template.process(dataMap, out);
        out.flush();
        out.close();
    }

    /**
     * SpringBoot版下载word文档
     *
     * @param fileName 文件名
     * @return ResponseEntity<byte [ ]>
     * @throws IOException I/O异常
     */
    public ResponseEntity<byte[]> downWord(String fileName) throws IOException {
        // If the file is absent, createFile makes an empty one, so the download then returns zero
        // bytes instead of failing.
        createFile(fileName);
        byte[] bytes = Files.readAllBytes(Paths.get(fileName));
        //创建 HttpHeaders
        HttpHeaders headers = new HttpHeaders();
        //header.setContentDispositionFormData这里设置编码，避免文件名乱码，但是还要ISO8859编码一次
        String downloadFileName = new String(fileName.getBytes("UTF-8"), "ISO-8859-1");
        //设置下载文件的名字
        headers.setContentDispositionFormData("attachment", downloadFileName);
        //设置内容类型：将指定文件的内容作为流按二进制方式下载
        headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
        //最后，利用ResponseEntity的三个参数，分别为 body、headers、statusCode，返回一个ResonseEntity对象。
        return new ResponseEntity<>(bytes, headers, HttpStatus.OK);
    }

    /**
     * 打印word
     *
     * @param filePath word的本地路径
     */
    public void printWord(String filePath, String printerName) {
        // Initializes a single-threaded COM apartment, so every call below must run on this thread
        // until Release and quitMainSTA.
        ComThread.InitSTA();
        // Starts the automation server named by this ProgID; the printer is set on the application
        // before any document is opened.
        ActiveXComponent word = new ActiveXComponent("KWPS.Application");
        Dispatch doc = null;
        try {
            // 设置打印机名称
            word.setProperty("ActivePrinter", new Variant(printerName));
            Dispatch.put(word, "Visible", new Variant(false));
            Dispatch document = word.getProperty("Documents").toDispatch();
            doc = Dispatch.call(document, "Open", new Object[]{filePath}).toDispatch();
            try {
                // A failed print is only logged, so the document is still closed and the server
                // quit below.
                Dispatch.callN(doc, "PrintOut");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            try {
                if (doc != null) {
                    // Runs even when printing threw, so the opened document is not left open.
                    Dispatch.call(doc, "Close", new Variant(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Quit comes before Release so the server is shut down while the COM thread is still
            // initialized.
            word.invoke("Quit", new Variant[]{});
            ComThread.Release();
            ComThread.quitMainSTA();
        }
    }

    /**
     * 可以打印所有word文件
     *
     * @param filePaths
     * @param printerName
     */
    public void printWords(List<String> filePaths, String printerName) {
        // Each file gets its own COM session, which starts and quits the server once per path.
        for (String filePath : filePaths) {
            printWord(filePath, printerName);
        }
    }

    /**
     * 获取可用打印机名称
     */
    public void getPrinterName() {
        // Only prints the names to standard output; a null or empty result prints nothing.
        PrintService[] ps = PrinterJob.lookupPrintServices();
        if (ps != null) {
            for (PrintService p : ps) {
                System.out.println(p.getName());
            }
        }
    }

    /**
     * 根据path生成该文件
     *
     * @param path 路径
     * @throws IOException I/O异常
     */
    public void createFile(String path) throws IOException {
        File file = new File(path);
        // 找到其父目录，不存在就创建
        File parentFile = file.getParentFile();
        // The null check covers bare file names such as "student.doc", which have no parent
        // directory.
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        // 如果文件不存在，则创建
        if (!file.exists()) {
            file.createNewFile();
        }
    }
}
