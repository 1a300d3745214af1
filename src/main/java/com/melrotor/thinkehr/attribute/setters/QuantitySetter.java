/*
 * Fills a DvQuantity from unit, precision and magnitude attributes, and treats a blank attribute
 * as the magnitude. Precision comes from the CDvQuantity constraint item whose units match, but
 * only while the quantity has no precision yet, so a "precision" attribute set earlier wins. When
 * a magnitude arrives before any unit, the unit is taken from the constraint if the constraint
 * allows exactly one.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;

import org.apache.commons.lang.StringUtils;
import org.valnebex.jaxb.am.CDvQuantity;
import org.valnebex.jaxb.am.CQuantityItem;
import org.valnebex.jaxb.rm.DvQuantity;

public final class QuantitySetter implements ValueConverter {

    private final DateTimeParser parser;

    public QuantitySetter(BuildState context) {
        this.parser = context.getDateTimeParser();
    }

    /**
     * Uses the first constraint item whose units equal the current units. Nothing happens when the
     * node is null or carries no CDvQuantity.
     */
    private void applyPrecision(DvQuantity quantity, ArchetypeNode amNode) {
        if (quantity.getPrecision() == null && amNode != null && amNode.getObject() instanceof CDvQuantity) {
            CDvQuantity constraint = (CDvQuantity) amNode.getObject();
            for (CQuantityItem item : constraint.getList()) {
                if (item.getUnits().equals(quantity.getUnits())) {
                    applyItemPrecision(quantity, item);
                    break;
                }
            }
        }
    }

    private static void applyItemPrecision(DvQuantity quantity, CQuantityItem item) {
        if (quantity.getPrecision() == null && item.getPrecision() != null) {
            // If precisionOf yields null, the precision stays unset.
            Integer precision = AmNodes.precisionOf(item.getPrecision());
            if (precision != null) {
                quantity.setPrecision(precision);
            }
        }
    }

    @Override
    public final void apply(ArchetypeNode amNode, Object rmTarget, String attribute, Object value) {
        DvQuantity rmObject = (DvQuantity) rmTarget;
        if ("unit".equals(attribute)) {
            rmObject.setUnits(value.toString());
            applyPrecision(rmObject, amNode);
            return;
        }

        if ("precision".equals(attribute)) {
            // A non-numeric precision such as "two" is rethrown as BuilderException with the
            // offending value.
            try {
                rmObject.setPrecision(Integer.valueOf(value.toString()));
            } catch (NumberFormatException n) {
                throw new BuilderException("Invalid value for attribute 'precision' on DV_QUANTITY: " + value, n);
            }
            return;
        }

        if ("magnitude".equals(attribute) || StringUtils.isBlank(attribute)) {
            if (value instanceof Number) {
                Number number = (Number) value;
                rmObject.setMagnitude(number.doubleValue());
            } else {
                double magnitude = parser.parseDouble(value.toString());
                rmObject.setMagnitude(magnitude);
            }

            // With units already known, or no node to read a unit from, only the precision lookup
            // runs.
            if (rmObject.getUnits() != null || amNode == null) {
                applyPrecision(rmObject, amNode);
                return;
            }

            // units are taken from the constraint only when it allows exactly one
            if (amNode.getObject() instanceof CDvQuantity) {
                CDvQuantity quantity = (CDvQuantity) amNode.getObject();
                // With several allowed units nothing is chosen and the quantity keeps no units.
                if (quantity.getList().size() == 1) {
                    CQuantityItem item = quantity.getList().get(0);
                    rmObject.setUnits(item.getUnits());
                    applyItemPrecision(rmObject, item);
                }
                return;
            }

            return;
        }

        throw new BuilderException("Unknown attribute '" + attribute + "'!");
    }
}
