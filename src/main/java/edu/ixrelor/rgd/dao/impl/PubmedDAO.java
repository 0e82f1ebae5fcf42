/*
 * Inserts one PubMed article row into PUBMEDARTICLE through the inherited update call, binding the
 * sixteen string arguments to the placeholders.
 */
package edu.ixrelor.rgd.dao.impl;

import edu.ixrelor.rgd.dao.AbstractDAO;

public class PubmedDAO extends AbstractDAO{
   
public int insertArticle(String PMID, String PMCID, String Title,String DOI,String Keywords, String Abstract,String fullText, String Affiliation, String PDate, String JDateS, String Citation,String meshTerms, String Pyear,String ISSN,String organismId,String organismName) throws Exception {
	// Values are bound by position, so the parameter order must match this column list; update's
	// int result is returned unchanged.
	String sql=" INSERT INTO PUBMEDARTICLE (  PMID, PMCID, TITLE, DOI, KEYWORDS, ABSTRACT, FULL_TEXT, AFFILIATION, PDate, JDateS,  citation, mesh_terms, PYear, ISSN, organism_id, organism_name)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	return update(sql,PMID,PMCID,Title,DOI,Keywords,Abstract, fullText,Affiliation,PDate,JDateS, Citation, meshTerms,Pyear,ISSN,organismId,organismName);
}

}
