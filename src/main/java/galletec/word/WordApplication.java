/*
 * Boots the Spring application, whose scan from this package registers the word controller and
 * service.
 */
package galletec.word;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class WordApplication {

		public static void main(String[] args) {
			SpringApplication.run(WordApplication.class, args);
		}

}
