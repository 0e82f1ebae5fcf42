/*
 * Runs the three BBall reports on small inputs placed with TestFiles and checks lines of what they
 * print. The expected figures below are totals summed from the rows by hand.
 */
package edu.ixrelor.rgd.stats;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import edu.ixrelor.rgd.TestFiles;

/**
 * Each report gets its input under BBall's fixed folders, in files of the test's own.
 */
public class BBallTest {

	@Rule
	public final TestFiles files = new TestFiles();

	/**
	 * Matches by containment only, so expected lines may appear in any order. The leading newline
	 * ties each one to the start of a line.
	 */
	private static void assertPrinted(String out, String... lines) {
		for (String line : lines) {
			assertTrue(out, out.contains(line));
		}
	}

	@Test
	public void gcStatsTotalEachPlayerOverTheCsvRows() throws Exception {
		files.put("/Users/someuser/baseballStatsGC/bballTestGC.csv", "!Name,AB,R,H,RBI,BB,K\n"
				+ "Zed Test,3,1,1,2,1,0\n\nZed Test,2,0,1,0,0,1\nBench Kid,0,0,0,0,2,0\n");

		String out = TestFiles.printed(() -> new BBall().generateGCStats("bballTestGC.csv"));

		// Zed Test's two rows sum to PA 6 (AB 5 plus BB 1), AB 5, R 1, H 2, BB 1, K 1 and RBI 2,
		// with .400 = 2/5 and .500 = (2+1)/6. The blank line adds nothing. Bench Kid, with AB 0,
		// gets no rates.
		assertPrinted(out, "\nZed Test       \t\t6\t5\t1\t2\t1\t1\t2\t.400\t.500\n", "\nBench Kid      \t\t2\t0\t0\t0\t2\t0\t0\t\n");
	}

	@Test
	public void bcStatsDriveTotalsTheKnownNamesOfABoxScore() throws Exception {
		files.put("/Users/someuser/baseballStatsGC/bballTestBox.txt", "!Batting\nPlayer AB R H RBI\n"
				+ "1 Alex Carter, 3 1 2 1\nAlex Carter 2 0 1 0\nBen Van Foster 0 0 0 0\n");

		String out = TestFiles.printed(() -> new BBall().generateBCStatsDrive("bballTestBox.txt"));

		// Both Alex Carter rows add up to AB 5, R 1, H 3 and RBI 1, with .6 = 3/5. Names print
		// hyphenated, and Ben Van Foster appears as Ben-Foster.
		assertPrinted(out, "\nAlex-Carter    \t\t5\t1\t3\t1\t.6\t\n", "\nBen-Foster     \t\t0\t0\t0\t0\t\n");
	}

	@Test
	public void bcStatsTotalEveryFileOfTheFolder() throws Exception {
		String header = "Name,PA,AB,R,H,BB,K,HR,RBI,SAC\n";
		files.put("/Users/someuser/baseballStats/bballTestA.csv", header + "Zed Test,4,3,1,1,1,0,1,2,0\nBench Kid,1,0,0,0,1,0,0,0,0\n");
		files.put("/Users/someuser/baseballStats/bballTestB.csv", header + "Zed Test,2,2,0,1,0,1,0,0,0\n");

		String out = TestFiles.printed(() -> new BBall().generateBCStats());

		// Zed Test sums over both files: PA 4+2 = 6, AB 5 and H 2, so .4 = 2/5 and .5 = (2+1)/6.
		// Each file name is also printed.
		assertPrinted(out, "bballTestA.csv\n", "bballTestB.csv\n", "\nZed Test\t6\t5\t1\t2\t1\t1\t1\t2\t0\t.4\t.5\n",
				"\nBench Kid\t1\t0\t0\t0\t1\t0\t0\t0\t0\t\n");
	}
}
