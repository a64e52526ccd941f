/*
 * Calls WordService directly inside a Spring Boot context, using JUnit temporary files as inputs
 * and captured standard output to observe printing. It checks that a download returns the file's
 * bytes with its name in Content-Disposition, that a missing file is created empty, that every
 * listed file is printed, that a failed open still reaches the quit step, and how getMap fails.
 */
package galletec.word;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import galletec.word.entity.Student;
import galletec.word.service.WordService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;

/**
 * WordUtil 的 downWord(String)、printWord、printWords 与 WordService 的 getMap
 */
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class WordServiceTest {

    @Autowired
    private WordService wordService;

    @TempDir
    Path dir;

    @Test
    void downWordSendsTheFile() throws Exception {
        Path file = Files.write(dir.resolve("a.doc"), new byte[]{1, 2, 3});
        ResponseEntity<byte[]> result = wordService.downWord(file.toString());
        assertThat(result.getBody()).containsExactly(1, 2, 3);
        assertThat(result.getHeaders().getFirst(HttpHeaders.CONTENT_DISPOSITION)).contains("a.doc");
    }

    @Test
    void downWordCreatesAMissingFileEmpty() throws Exception {
        // The parent folder new does not exist in the fresh temporary directory either, so the
        // download must create directories as well as the empty file.
        Path file = dir.resolve("new/b.doc");
        assertThat(wordService.downWord(file.toString()).getBody()).isEmpty();
        assertThat(file).exists();
    }

    @Test
    void printWordsPrintsEachFile(CapturedOutput output) throws Exception {
        Path a = Files.write(dir.resolve("a.doc"), new byte[]{1});
        Path b = Files.write(dir.resolve("b.doc"), new byte[]{1, 2});
        // Both paths must show up in the captured output, proving each listed file is handled
        // under the one printer name.
        wordService.printWords(Arrays.asList(a.toString(), b.toString()), "P1");
        assertThat(output.getOut()).contains(a.toString()).contains(b.toString());
    }

    @Test
    void printWordQuitsWpsWhenOpenFails(CapturedOutput output) {
        // Opening a file that does not exist throws, yet the output must still show WPS quitting,
        // so the quit step runs even on failure.
        assertThatThrownBy(() -> wordService.printWord(dir.resolve("none.doc").toString(), "P1"))
                .isInstanceOf(RuntimeException.class);
        assertThat(output.getOut()).contains("WPS 已退出");
    }

    @Test
    void getMapFailsWithoutWordMapClass() {
        // The failure must surface as a ClassNotFoundException, not wrapped in another exception,
        // for type "9" with an empty map.
        assertThatThrownBy(() -> wordService.getMap("9", new HashMap<>(), new Student("a", "b", "c")))
                .isInstanceOf(ClassNotFoundException.class);
    }
}
