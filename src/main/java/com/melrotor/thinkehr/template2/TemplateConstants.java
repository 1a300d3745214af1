/*
 * Shared "not specified" coded-text constant, built once through RmValues.codedText when the
 * interface is initialized.
 */
package com.melrotor.thinkehr.template2;

import com.melrotor.thinkehr.rm.RmValues;

import org.valnebex.jaxb.rm.DvCodedText;

public interface TemplateConstants {

	DvCodedText notSpecified = RmValues.codedText("valnebex", "193", "not specified");
}
