package beldetia.jchem.ws2common.calculator.dto;

/**
 * Stand-in for the service's common module, which is not part of this project: this project
 * calls none of its members.
 */
public class MarkushEnumerationParams {
}
