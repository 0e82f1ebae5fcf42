/*
 * Checks two database writers against a local PostgreSQL database, then reads back what they
 * wrote. The first test runs LoadSignalTable.main on a merged-data file written at its fixed path
 * and checks the GENOME_SIGNAL rows it left. The second calls PubmedDAO.insertArticle and checks
 * the stored row. Each test first deletes the keys it will write, so a rerun starts clean, and
 * leaves its rows in place afterward.
 */
package edu.ixrelor.rgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import edu.ixrelor.rgd.dao.impl.PubmedDAO;

/**
 * Needs the PostgreSQL database of properties/default_db.xml with db/schema.sql loaded.
 */
public class DatabaseJobsTest {

	/**
	 * A separate connection with fixed local credentials, apart from the DAO's template, so the
	 * checks read the tables directly.
	 */
	private final JdbcTemplate db = new JdbcTemplate(new DriverManagerDataSource("jdbc:postgresql://localhost:5432/rgd", "rgd", "rgd"));
	@Rule
	public final TestFiles files = new TestFiles();

	@Test
	public void loadSignalTableInsertsHumanRowsWithPositiveSignal() throws Exception {
		// The input uses positions 987654001 to 987654004 only, so clearing that range keeps rows
		// from an earlier run out of the check.
		db.update("DELETE FROM GENOME_SIGNAL WHERE POSITION BETWEEN ? AND ?", 987654001L, 987654004L);
		files.put("/Users/someuser/properties/default_db.xml", Files.readString(Path.of("properties/default_db.xml")));
		files.put("/Users/someuser/Merged_data_files/Human_ATACseq_Merged_Liver_chr12_6smp.out",
				"chr\tpos\ts1\ts2\ts3\ts4\ts5\ts6\ttotal\n"
				+ "chr12\t987654001\t1\t0\t0\t0\t0\t0\t7\n"
				+ "chr12\t987654002\t0\t0\t0\t0\t0\t0\t0\n"
				+ "chr12\t987654003\t0\t0\t0\t0\t0\t0\t-2\n"
				+ "chr12\t987654004\t3\t0\t0\t0\t0\t0\t12\n");

		String out = TestFiles.printed(() -> LoadSignalTable.main(new String[0]));

		// The first data row is printed as record 0, so the header line is not counted.
		assertTrue(out, out.startsWith("record number: 0 inserting: 987654001"));
		List<Map<String, Object>> rows = db.queryForList("SELECT CHROMOSOME, POSITION, SIGNAL, SET_ID FROM GENOME_SIGNAL"
				+ " WHERE POSITION BETWEEN ? AND ? ORDER BY POSITION", 987654001L, 987654004L);
		// Only totals 7 and 12 are expected as rows: totals 0 and -2 are not stored, the signal is
		// taken from the last column, and chr12 is stored as 12 with set 2.
		assertEquals("[{chromosome=12, position=987654001, signal=7, set_id=2}, "
				+ "{chromosome=12, position=987654004, signal=12, set_id=2}]", rows.toString());
	}

	@Test
	public void insertArticleStoresEachValueInItsColumn() throws Exception {
		// AbstractDAO builds its template once per JVM from spring.config, so this setting only
		// counts if no DAO call ran before it.
		System.setProperty("spring.config", "properties/default_db.xml");
		db.update("DELETE FROM PUBMEDARTICLE WHERE PMID = ?", "test-pmid");

		int inserted = new PubmedDAO().insertArticle("test-pmid", "pmcid", "title", "doi", "keywords", "abstract", "full text",
				"affiliation", "pdate", "jdates", "citation", "mesh", "2024", "issn", "3", "rat");

		assertEquals(1, inserted);
		// Each argument is expected in its own column in order, for example the 13th, "2024", in
		// PYEAR and the 15th, "3", in ORGANISM_ID.
		assertEquals("{pmid=test-pmid, pmcid=pmcid, title=title, doi=doi, keywords=keywords, abstract=abstract, full_text=full text, "
				+ "affiliation=affiliation, pdate=pdate, jdates=jdates, citation=citation, mesh_terms=mesh, pyear=2024, issn=issn, "
				+ "organism_id=3, organism_name=rat}",
				db.queryForMap("SELECT * FROM PUBMEDARTICLE WHERE PMID = ?", "test-pmid").toString());
	}
}
