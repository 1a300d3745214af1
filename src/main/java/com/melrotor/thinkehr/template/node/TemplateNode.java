/*
 * Mutable node of a template tree that Jackson serializes to JSON, with a fixed property order and
 * null fields left out. Several getters are hidden from JSON or renamed, such as aqlPath and id.
 * Each node links to its archetype node and to the chain of archetype nodes it was built from, and
 * buildAqlPath turns that chain into a path string through a NodePathFormatter. Inputs are kept in
 * a list, but the public accessors expose only the first one.
 */
package com.melrotor.thinkehr.template.node;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.template.node.input.Input;
import org.apache.commons.lang.StringUtils;
import org.valnebex.jaxb.rm.IntervalOfInteger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a node of a template tree model.
 */
@JsonPropertyOrder({"id", "name", "localizedName", "rmType", "nodeId", "occurences", "cardinalities", "dependsOn",
    "localizedNames", "localizedDescriptions",  "annotations", "path", "input", "children"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TemplateNode {
	
	// The single archetype node this template node represents; amNodes holds the whole chain.
	// Neither is serialized.
	private ArchetypeNode amNode;
	private String name;
	private String localizedName;
	// Final maps are filled through their getters; NON_EMPTY on the getters leaves them out of
	// JSON while empty.
	private final Map<String, String> localizedNames = new HashMap<>();
	private final Map<String, String> localizedDescriptions = new HashMap<>();
	private String path;
	// Internal identifier; the value serialized under the "id" key is jsonId instead.
	private String id;
	private String jsonId;
	private String rmType;
	private String nodeId;
	private String nameCode;
	private Boolean inContext;
	private IntervalOfInteger occurrences;
	private List<NodeDescriptor> cardinalities;
	private List<String> dependsOn;
	private final List<TemplateNode> children = new ArrayList<>();
	// Ordered from the outer node to the inner one. buildAqlPath needs at least one entry, because
	// get(0) throws IndexOutOfBoundsException on an empty list.
	private final List<ArchetypeNode> amNodes = new ArrayList<>();
	private final Map<String, String> properties = new HashMap<>();
	private final List<Input> inputs = new ArrayList<>();

	/**
	 * @return archetype model node
	 */
	@JsonIgnore
	public final ArchetypeNode getAmNode() {
		return amNode;
	}

	/**
	 * Sets the archetype model node.
	 */
	public final void setAmNode(final ArchetypeNode amNode) {
		this.amNode = amNode;
	}

	/**
	 * @return list of archetype model nodes
	 */
	@JsonIgnore
	public final List<ArchetypeNode> getAmNodes() {
		return amNodes;
	}

	/**
	 * @return name
	 */
	public final String getName() {
		return name;
	}

	public final void setName(final String name) {
		this.name = name;
	}

	/**
	 * @return localized name
	 */
	public final String getLocalizedName() {
		return localizedName;
	}

	public final void setLocalizedName(final String localizedName) {
		this.localizedName = localizedName;
	}

	/**
	 * @return localized names
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Map<String, String> getLocalizedNames() {
		return localizedNames;
	}

	/**
	 * @return localized descriptions
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Map<String, String> getLocalizedDescriptions() {
		return localizedDescriptions;
	}

	/**
	 * @return path of the node
	 */
	@JsonProperty("aqlPath")
	public final String getPath() {
		return path;
	}

	public final void setPath(final String path) {
		this.path = path;
	}

	@JsonIgnore
	public final String buildAqlPath(int physicalIndex, NodePathFormatter formatter) {
		StringBuilder builder = new StringBuilder();
		
		int i = 0;
		
		// Starting from the first node's parent lets the first node's attribute name be resolved
		// against the node that contains it.
		ArchetypeNode prev = amNodes.get(0).getParent();
		for (ArchetypeNode cur : amNodes) {			
			// When no attribute name is found, nothing is appended for this node, but prev still
			// advances so the next lookup uses this node.
			String name = AmNodes.getAttributeName(prev, cur);
			// only the last node carries the physical index
			int pi = i == amNodes.size() - 1 ? physicalIndex : -1; 
			// For example, with physicalIndex 1 the last node formats as "/items[id,'Name #2']";
			// earlier nodes get -1 and an index of 0 gives no suffix.
			builder.append(name == null
					? ""
					: ('/' + name + formatter.formatNode(cur, pi)));
			prev = cur;
			i++;
			
			// The path ends at the first ELEMENT node, and any later nodes in the chain are
			// ignored.
			if ("ELEMENT".equals(cur.getRmType())) {
				break;
			}
		}
		
		return builder.toString();
	}

	/**
	 * @return identifier
	 */
	@JsonIgnore
	public final String getId() {
		return id;
	}

	/**
	 * Sets an identifier of a node.
	 */
	public final void setId(final String id) {
		this.id = id;
	}

	/**
	 * @return JSON identifier
	 */
	@JsonProperty("id")
	public final String getJsonId() {
		return jsonId;
	}

	/**
	 * Sets JSON identifier of a node.
	 */
	public final void setJsonId(String jsonId) {
		this.jsonId = jsonId;
	}

	/**
	 * @return the RM type of the node
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getRmType() {
		return rmType;
	}

	public final void setRmType(final String rmType) {
		this.rmType = rmType;
	}

	/**
	 * @return ID of the corresponding archetype node
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getNodeId() {
		return nodeId;
	}

	public final void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public final Boolean getInContext() {
		return inContext;
	}

	public final void setInContext(Boolean inContext) {
		this.inContext = inContext;
	}

	/**
	 * @return allowed occurrence range of the node
	 */
	@JsonUnwrapped
	public final IntervalOfInteger getOccurrences() {
		// JsonUnwrapped writes the interval's own properties straight into this node's JSON object
		// instead of nesting them.
		return occurrences;
	}
	
	public final void setOccurrences(final IntervalOfInteger occurences) {
		this.occurrences = occurences;
	}

	/**
	 * @return list of all cardinality paths
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final List<NodeDescriptor> getCardinalities() {
		return cardinalities;
	}

	public final void setCardinalities(final List<NodeDescriptor> cardinalities) {
		this.cardinalities = cardinalities;
	}

	/**
	 * @return list of child nodes
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final List<TemplateNode> getChildren() {
		return children;
	}
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Input getInput() {
		// Returns null when there is no input, so the NON_NULL rule leaves "input" out of the
		// JSON.
		return inputs.isEmpty() ? null : inputs.get(0);
	}

	/**
	 * Sets the single input.
	 *
	 * @param input input to set
	 */
	public final void setInput(final Input input) {
		// Through this setter the list never holds more than one input; a second call replaces it
		// rather than adding to it.
		if (inputs.isEmpty()) {
			inputs.add(input);
		} else {
			inputs.set(0, input);
		}
	}

	/**
	 * @return inputs
	 */
	protected List<Input> getInputs() {
		return inputs;
	}

	/**
	 * @return names on which this node's input depends
	 */
	public final List<String> getDependsOn() {
		return dependsOn;
	}

	public final void setDependsOn(List<String> dependsOn) {
		this.dependsOn = dependsOn;
	}
	
	@JsonIgnore
	public final boolean isMultiple() {
		// True when the upper bound is null (unbounded) or above 1: 0..1 gives false, 1..3 gives
		// true, and null occurrences give false.
		return occurrences != null && (occurrences.getUpper() == null || occurrences.getUpper().intValue() > 1);
	}
	
	@JsonIgnore
	public final boolean hasInput() {
		return !inputs.isEmpty();
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Map<String, String> getProperties() {
		return properties;
	}
	
	@JsonIgnore
	public final String getNameCode() {
		return nameCode;
	}	

	public final void setNameCode(final String nameCode) {
		this.nameCode = nameCode;
	}
	
	@Override
	public String toString() {
		// For example, "ELEMENT[Blood pressure]"; a null name gives "ELEMENT[]".
		return rmType + '[' + StringUtils.defaultString(name, "") + ']';
	}
}
