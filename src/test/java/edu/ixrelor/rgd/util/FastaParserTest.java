/*
 * Writes a three-line FASTA of 50 bases per line under the parser's fixed human folder. It checks
 * single bases and ranges that cross line ends, with "TestFasta" naming chrTestFasta.fa.
 */
package edu.ixrelor.rgd.util;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

import edu.ixrelor.rgd.TestFiles;

public class FastaParserTest {

	@Rule
	public final TestFiles files = new TestFiles();

	@Test
	public void readsBasesAroundALineEnd() throws Exception {
		// Line 1 ends in C at base 50, line 2 starts with G at base 51.
		files.put("C:/home/svn/CarpeNovoServices/trunk/CarpeNovoServices/fastaHuman/chrTestFasta.fa",
				">chrTestFasta\n" + "A".repeat(49) + "C\n" + "G" + "T".repeat(48) + "A\n" + "C".repeat(50) + "\n");
		FastaParser parser = new FastaParser();

		assertEquals("C", parser.getSequence("TestFasta", 50));
		assertEquals("G", parser.getSequence("TestFasta", 51));
		assertEquals("AACGT", parser.getSequence("TestFasta", 48, 52));
		assertEquals("TAC", parser.getSequence("TestFasta", 99, 101));
	}
}
