package edu.ixrelor.rgd.process.primerCreate;

import edu.ixrelor.rgd.datamodel.SpeciesType;

/**
 * Wraps one Ensembl REST sequence lookup; only the chromosome is taken from the variation, while
 * coordinates and strand come from the caller.
 */
public class EnsemblRESTGetSequence {
	
	/**
	 * Retrieves the sequence of the given region from the Ensembl REST server.
	 * 
	 * @param ev variation providing the chromosome
	 * @param newStart region start
	 * @param newStop region stop
	 * @param strand strand of the region
	 * @param speciesKey species key
	 * @return the sequence
	 * @throws Exception
	 */
	public String retrieveSequence(EnsemblVariation ev, int newStart, int newStop, String strand, int speciesKey) throws Exception{
		EnsemblRest er = new EnsemblRest();
		
		er.setChr(ev.getvChr());
		er.setStart(newStart);
		er.setStop(newStop);
		er.setStrand(strand);
		// The species key is converted to its common name before it is sent to the REST call.
		er.setSpecies(SpeciesType.getCommonName(speciesKey));
		return er.returnSeq();
	}

}
