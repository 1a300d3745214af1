package com.melrotor.thinkehr.template2;

import com.b.a.a.c;

import org.valnebex.jaxb.rm.DvCodedText;

public interface TemplateConstants {

	/**
	 * One instance is shared by every user of this interface, so changing it affects all of them.
	 */
	DvCodedText notSpecified = c.b("valnebex", "193", "not specified");
}
