package edu.ixrelor.rgd;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.rules.ExternalResource;

/**
 * Writes test input at the programs' fixed paths and puts back what stood there before:
 * earlier files get their content back, and files and folders it created are removed, after each test.
 */
public class TestFiles extends ExternalResource {

	private final Deque<Runnable> undo = new ArrayDeque<>();

	public Path put(String path, String text) throws Exception {
		Path file = Path.of(path).toAbsolutePath();
		Deque<Path> missing = new ArrayDeque<>();
		for (Path dir = file.getParent(); !Files.exists(dir); dir = dir.getParent()) {
			missing.push(dir);
		}
		// Missing folders are pushed outermost first. after() then deletes the file, then the
		// innermost folder, then outwards, because File.delete fails on a non-empty folder.
		for (Path dir : missing) {
			undo.push(() -> dir.toFile().delete());
		}
		Files.createDirectories(file.getParent());
		if (Files.exists(file)) {
			// Existing content is saved so it can be written back.
			byte[] before = Files.readAllBytes(file);
			undo.push(() -> write(file, before));
		} else {
			undo.push(() -> file.toFile().delete());
		}
		Files.writeString(file, text);
		return file;
	}

	@Override
	protected void after() {
		// Undone in reverse order: if one path is put twice, its content from before the first put
		// is what remains.
		while (!undo.isEmpty()) {
			undo.pop().run();
		}
	}

	private static void write(Path file, byte[] bytes) {
		try {
			Files.write(file, bytes);
		} catch (Exception e) {
			// Runnable cannot throw checked exceptions.
			throw new RuntimeException(e);
		}
	}

	/** Runs the job and returns what it printed to System.out. */
	public static String printed(Job job) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			job.run();
		} finally {
			// Restored even when the job throws.
			System.setOut(out);
		}
		// Decoded with the default charset, the same one PrintStream used.
		return bytes.toString();
	}

	public interface Job {
		void run() throws Exception;
	}
}
