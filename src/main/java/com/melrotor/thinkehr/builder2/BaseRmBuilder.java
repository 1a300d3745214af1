/*
 * Base for builders that create a reference model object by reflection from the class given to the
 * constructor. buildRm returns a fresh instance from its public no-argument constructor, and
 * matchesRmType compares the RM type name derived from that class, ignoring case. The static
 * createCodedText helper turns a node's defining_code constraint into a DvCodedText for
 * subclasses.
 */
package com.melrotor.thinkehr.builder2;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.rm.RmReflection;
import com.melrotor.version.rm.RmVersion;
import com.melrotor.terminology.Terminology;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.valnebex.jaxb.am.CCodePhrase;
import org.valnebex.jaxb.rm.CodePhrase;
import org.valnebex.jaxb.rm.DvCodedText;

public abstract class BaseRmBuilder<T extends RmVersion> implements RmObjectBuilder<T> {
  private final Class<T> clazz;

  protected BaseRmBuilder(Class<T> clazz) {
    this.clazz = clazz;
  }

  /**
   * Any reflective failure, including a missing public no-argument constructor or an exception
   * thrown by it, is wrapped in BuilderException.
   */
  private T createInstance() {
    T result;
    try {
      result = this.clazz.getConstructor().newInstance();
    } catch (InstantiationException e) {
      throw new BuilderException(e);
    } catch (IllegalAccessException e) {
      throw new BuilderException(e);
    } catch (NoSuchMethodException e) {
      throw new BuilderException(e);
    } catch (InvocationTargetException e) {
      throw new BuilderException(e);
    }

    return result;
  }

  @Override
  public T buildRm(BuildState context, ArchetypeNode amNode, String instId) {
    return this.createInstance();
  }

  @Override
  public boolean matchesRmType(String rmType) {
    return RmReflection.rmTypeName(this.clazz).equalsIgnoreCase(rmType);
  }

  /**
   * Returns null when the node has no defining_code child. The child's object must be a
   * CCodePhrase or the cast fails; the code string is set only when the code list has exactly one
   * entry, and the display text is looked up in English.
   */
  protected static DvCodedText createCodedText(ArchetypeNode node) {
    DvCodedText codedText = null;
    ArchetypeNode definingCodeNode;
    if ((definingCodeNode = AmNodes.getChild(node, "defining_code")) != null) {
      CCodePhrase codePhraseConstraint = (CCodePhrase) definingCodeNode.getObject();
      CodePhrase codePhrase;
      (codePhrase = new CodePhrase()).setTerminologyId(codePhraseConstraint.getTerminologyId());
      List<String> codeList;
      if ((codeList = codePhraseConstraint.getCodeList()).size() == 1) {
        codePhrase.setCodeString(codeList.get(0));
      }

      (codedText = new DvCodedText()).setDefiningCode(codePhrase);
      codedText.setValue(Terminology.getInstance().getText("en", codePhrase.getCodeString()));
    }

    return codedText;
  }
}
