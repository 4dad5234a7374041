package beldetia.jchem.ws2common.mapping.dto;

/**
 * Stand-in for the service's common module, which is not part of this project: this project
 * calls none of its members.
 */
public class AdvancedFieldResultDto {
}
