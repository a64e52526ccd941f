/*
 * Drives the word endpoints through MockMvc in a full Spring Boot context, checking both the HTTP
 * replies and the generated document text. The create test reads its result back from a fixed D:
 * path, so that path must exist and be writable; the download test reads the response body
 * instead. Captured standard output lets the print test see what the printing step writes.
 */
package galletec.word;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.util.StringUtils.countOccurrencesOf;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;

/**
 * /createWord、/downWord、/printWord 三个接口
 */
@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class WordControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void createWordWritesTheDocument() throws Exception {
        mockMvc.perform(get("/createWord"))
                .andExpect(status().isOk())
                .andExpect(content().string("文档生成路径：D://word//student.doc"));
        // The generated .doc is read as UTF-8 text because the assertions below search it for Word
        // XML markup, namely table rows and text runs.
        String doc = new String(Files.readAllBytes(Paths.get("D://word//student.doc")), StandardCharsets.UTF_8);
        assertThat(doc).contains("基础信息1", "基础信息2", "基础信息3");
        // Exactly three <w:tr> rows, with each of the name, sex and age values appearing three
        // times, one per row.
        assertThat(countOccurrencesOf(doc, "<w:tr>")).isEqualTo(3);
        assertThat(countOccurrencesOf(doc, "<w:t>测试者</w:t>")).isEqualTo(3);
        assertThat(countOccurrencesOf(doc, "<w:t>男</w:t>")).isEqualTo(3);
        assertThat(countOccurrencesOf(doc, "<w:t>23</w:t>")).isEqualTo(3);
    }

    @Test
    void downWordSendsTheDocumentAsAttachment() throws Exception {
        String doc = mockMvc.perform(get("/downWord"))
                .andExpect(status().isOk())
                .andExpect(header().string("Content-Disposition", "attachment;filename=student.doc"))
                .andExpect(content().contentType("application/msword"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // The download builds its own data, so different name and age values are expected here
        // than in the create test.
        assertThat(countOccurrencesOf(doc, "<w:t>测试者2</w:t>")).isEqualTo(3);
        assertThat(countOccurrencesOf(doc, "<w:t>21</w:t>")).isEqualTo(3);
    }

    @Test
    void printWordPrintsTheCreatedDocument(CapturedOutput output) throws Exception {
        // The document is created first because printing works on the file that /createWord
        // writes.
        mockMvc.perform(get("/createWord")).andExpect(status().isOk());
        mockMvc.perform(get("/printWord")).andExpect(status().isOk());
        // Passes only if the print step writes both the printer name and the document file name to
        // standard output.
        assertThat(output.getOut()).contains("Pantum P2210 Series").contains("student.doc");
    }
}
