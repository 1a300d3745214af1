/*
 * Normalises an element's null flavour so that its text and code are both present and the code's
 * terminology is valnebex. Once a null flavour exists, the element's value is cleared.
 */
package com.melrotor.thinkehr.postprocess;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.RmFactory;

import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.Element;
import org.valnebex.jaxb.rm.TerminologyId;

public final class NullFlavourProcessor implements ElementProcessor<Element> {
	@Override
	public void process(final ArchetypeNode amNode, final Element element, final String path) {
		DvCodedText nullFlavour = element.getNullFlavour();
		if (nullFlavour != null) {
			// When only a code is present, RmFactory builds a new coded text from "15" and that
			// code, and it replaces the whole null flavour.
			if (nullFlavour.getValue() == null && nullFlavour.getDefiningCode() != null && nullFlavour.getDefiningCode().getCodeString() != null) {
				element.setNullFlavour(RmFactory.createCodedText("15", nullFlavour.getDefiningCode().getCodeString()));
			}
			else if (nullFlavour.getValue() != null
					&& (nullFlavour.getDefiningCode() == null || nullFlavour.getDefiningCode().getCodeString() == null)) {
				// When only a text is present, it is passed to RmFactory in the code position, and
				// just the resulting defining code is kept on the existing null flavour.
				nullFlavour.setDefiningCode(RmFactory.createCodedText("15", nullFlavour.getValue()).getDefiningCode());
			}

			// The terminology of a code is forced to valnebex whatever was given before.
			if (nullFlavour.getDefiningCode() != null && (nullFlavour.getDefiningCode().getTerminologyId() == null
					|| !"valnebex".equals(nullFlavour.getDefiningCode().getTerminologyId().getValue()))) {
				// A new TerminologyId replaces any existing one instead of being edited in place.
				nullFlavour.getDefiningCode().setTerminologyId(new TerminologyId());
				nullFlavour.getDefiningCode().getTerminologyId().setValue("valnebex");
			}

			element.setValue(null); //if nullFlavour exists, we remove the value
		}
	}
}
