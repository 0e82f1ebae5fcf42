/*
 * Stores one GenomeSignal as a GENOME_SIGNAL row through the shared update, binding chromosome,
 * position, signal and set id in column order.
 */
package edu.ixrelor.rgd.dao.impl;

import edu.ixrelor.rgd.dao.AbstractDAO;
import edu.ixrelor.rgd.datamodel.GenomeSignal;

public class GenomeSignalDAO extends AbstractDAO {

	public int insertSignal(GenomeSignal gs) throws Exception {
		String sql = "INSERT INTO GENOME_SIGNAL (CHROMOSOME, POSITION, SIGNAL, SET_ID) VALUES (?,?,?,?)";
		return update(sql, gs.getChr(), gs.getPosition(), gs.getSignal(), gs.getSetId());
	}
}
