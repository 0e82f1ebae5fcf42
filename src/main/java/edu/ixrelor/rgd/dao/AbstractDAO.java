package edu.ixrelor.rgd.dao;

import javax.sql.DataSource;

import org.springframework.context.support.FileSystemXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Base of the DAOs. The DataSource comes from the Spring XML file named by the system property
 * "spring.config"; that file is read once, on the first call, and its JdbcTemplate is shared.
 */
public abstract class AbstractDAO {

	private static JdbcTemplate jdbcTemplate = null;

	/**
	 * Synchronized so that two first calls build only one context. spring.config is read only on
	 * that first call, so changing it later has no effect.
	 */
	protected static synchronized JdbcTemplate getJdbcTemplate() {
		if (jdbcTemplate == null) {
			FileSystemXmlApplicationContext ctx = new FileSystemXmlApplicationContext("file:" + System.getProperty("spring.config"));
			jdbcTemplate = new JdbcTemplate(ctx.getBean(DataSource.class));
		}
		return jdbcTemplate;
	}

	/**
	 * Runs an INSERT, UPDATE or DELETE with its values bound in order; returns the rows changed.
	 */
	public int update(String sql, Object... params) throws Exception {
		return getJdbcTemplate().update(sql, params);
	}
}
