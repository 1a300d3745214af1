package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ASSERTION complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ASSERTION", propOrder = { "tag", "stringExpression", "expression", "variables" })
public class Assertion extends AmVersion implements Serializable {

    private static final long serialVersionUID = 0L;

    // Without an annotation, the element name defaults to tag, and the element is optional.
    protected String tag;
    // The XML name is string_expression, which differs from the Java field name.
    @XmlElement(name = "string_expression")
    protected String stringExpression;
    // Required for the schema, and it must be an ExprItem or a subclass. setExpression still
    // accepts null.
    @XmlElement(required = true, type = ExprItem.class)
    protected ExprItem expression;
    // Null until getVariables runs. Whether null or empty, the list writes no elements.
    @XmlElement(type = AssertionVariable.class)
    protected List<AssertionVariable> variables;

    /**
     * Gets the value of the tag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the value of the tag property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTag(String value) {
        this.tag = value;
    }

    /**
     * Gets the value of the stringExpression property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStringExpression() {
        return stringExpression;
    }

    /**
     * Sets the value of the stringExpression property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStringExpression(String value) {
        this.stringExpression = value;
    }

    /**
     * Gets the value of the expression property.
     * 
     * @return possible object is {@link ExprItem }
     * 
     */
    public ExprItem getExpression() {
        return expression;
    }

    /**
     * Sets the value of the expression property.
     * 
     * @param value allowed object is {@link ExprItem }
     * 
     */
    public void setExpression(ExprItem value) {
        this.expression = value;
    }

    /**
     * Gets the value of the variables property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the variables property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre> getVariables().add(newItem); </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AssertionVariable }
     * 
     * 
     */
    public List<AssertionVariable> getVariables() {
        if (variables == null) {
            variables = new ArrayList<AssertionVariable>();
        }
        return this.variables;
    }

}
