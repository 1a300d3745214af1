/*
 * Extends the base RM builder for locatables: buildRm routes to buildLocatable. buildLocatable
 * lets the base create the object, then sets the node's archetype node id and a name in the
 * composition language. Archetype roots also get archetype details. The name comes from
 * createName, which reads the node's "name" constraint and uses PathCodePredicate to decide whose
 * text the coded name carries.
 */
package com.melrotor.thinkehr.builder2;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.thinkehr.template.node.CodeExtractor;
import com.melrotor.thinkehr.template.node.NodeValues;
import com.melrotor.version.rm.RmVersion;
import com.shared.core.util.ValueUtils;

import org.valnebex.jaxb.am.CArchetypeRoot;
import org.valnebex.jaxb.am.CCodePhrase;
import org.valnebex.jaxb.rm.ArchetypeId;
import org.valnebex.jaxb.rm.Archetyped;
import org.valnebex.jaxb.rm.DvText;
import org.valnebex.jaxb.rm.Locatable;
import org.valnebex.jaxb.rm.TemplateId;

/**
 * Builds a locatable with the archetype node id and name of its node; an archetype root also gets
 * its archetype details.
 */
public abstract class BaseTypeHandler<T extends Locatable> extends BaseRmBuilder {

  protected BaseTypeHandler(Class<T> clazz) {
    super(clazz);
  }

  public Locatable buildLocatable(BuildState context, ArchetypeNode amNode, String instId) {
    final T locatable = (T) super.buildRm(context, amNode, instId);
    locatable.setArchetypeNodeId(amNode.getArchetypeNodeId());
    locatable.setName(createName(amNode, context.getCompositionContext().getLanguage()));
    if (amNode.getObject() instanceof CArchetypeRoot) {
      final Archetyped details = new Archetyped();
      final ArchetypeId archetypeId = new ArchetypeId();
      archetypeId.setValue(amNode.getArchetypeNodeId());
      details.setArchetypeId(archetypeId);
      // only the root of the template carries the template id
      if (amNode.getParent() == null) {
        final TemplateId templateId = new TemplateId();
        templateId.setValue(context.getWebTemplate().getTemplateId());
        details.setTemplateId(templateId);
      }
      details.setRmVersion(RmVersion.RM_VERSION);
      locatable.setArchetypeDetails(details);
    }
    return locatable;
  }

  /**
   * A name that the archetype constrains to a code is a coded text: the node's own name when the
   * code is the node's id, else the term of that code.
   */
  private DvText createName(ArchetypeNode amNode, String language) {
    final ArchetypeNode nameNode = AmNodes.findNode(amNode, "name");
    // Without a name node, or without a code extracted from it, the name is plain text built from
    // the node's resolved name.
    final String code = nameNode == null ? null : CodeExtractor.extractCode(nameNode);
    if (code == null) {
      return ValueUtils.toDvText(amNode.getName());
    }
    final String terminology = AmNodes.getConstraint(nameNode, CCodePhrase.class, "defining_code").getTerminologyId().getValue();
    // The predicate extracts the code of this node's "name" path again and compares it to the node
    // id. A node without a node id always takes the term text.
    final boolean ownCode = amNode.getNodeId() != null && new PathCodePredicate(this, amNode, amNode.getNodeId()).apply("name");
    return RmValues.codedText(terminology, code, ownCode ? amNode.getName() : NodeValues.getTermText(nameNode, terminology, code, language));
  }

  @Override
  public RmVersion buildRm(BuildState context, ArchetypeNode amNode, String instId) {
    return this.buildLocatable(context, amNode, instId);
  }
}
