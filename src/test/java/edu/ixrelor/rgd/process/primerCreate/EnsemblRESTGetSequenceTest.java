/*
 * Starts the stub server as a child java process over a temporary rat chromosome 7 FASTA and
 * points ensembl.rest.url at it. It then checks retrieveSequence on both strands and past the
 * sequence end.
 */
package edu.ixrelor.rgd.process.primerCreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs retrieveSequence against the stand-in server of stubs/, started on a free local port.
 */
public class EnsemblRESTGetSequenceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void retrievesBothStrandsAndFailsPastTheEnd() throws Exception {
		Path dir = tmp.getRoot().toPath();
		Files.createDirectories(dir.resolve("rat"));
		Files.writeString(dir.resolve("rat/chr7.fa"), ">7 test\nAACCGGTTAC\nGATC\n");
		String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
		Process server = new ProcessBuilder(java, "stubs/EnsemblRestServer.java", "0", dir.toString()).redirectErrorStream(true).start();
		try {
			// The server's first printed line ends in ":port". Reading it also blocks until the
			// server is listening.
			String started = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			System.setProperty("ensembl.rest.url", "http://localhost:" + started.substring(started.lastIndexOf(':') + 1));
			EnsemblVariation ev = new EnsemblVariation();
			ev.setvChr("7");
			EnsemblRESTGetSequence getter = new EnsemblRESTGetSequence();

			// The sequence is AACCGGTTACGATC, 14 bases. Bases 9..12 are ACGA, and on strand -1
			// their reverse complement is TCGT.
			assertEquals("ACGA", getter.retrieveSequence(ev, 9, 12, "1", 3));
			assertEquals("TCGT", getter.retrieveSequence(ev, 9, 12, "-1", 3));
			// 12..15 runs past base 14, which the server answers with 400, and the test expects
			// that to end in an exception.
			assertThrows(Exception.class, () -> getter.retrieveSequence(ev, 12, 15, "1", 3));
		} finally {
			// Stops the child process even when an assertion fails.
			server.destroy();
		}
	}
}
