package edu.ixrelor.rgd.datamodel;

/**
 * Species keys: 1 human, 3 rat.
 */
public class SpeciesType {

	/**
	 * Returns the lower-case common name that the Ensembl REST service takes for a species key.
	 */
	public static String getCommonName(int speciesKey) {
		switch (speciesKey) {
			case 1: return "human";
			case 3: return "rat";
			// Keys other than 1 and 3 throw rather than return null.
			default: throw new IllegalArgumentException("unknown species key: " + speciesKey);
		}
	}
}
