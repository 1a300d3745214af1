/*
 * Fills a DvProportion from numerator, denominator or type, or from a bare value, using the
 * archetype node's constraints for precision, default type and a fixed numerator or denominator.
 * Each call first derives a precision, sets a type when none is set yet and stores the precision,
 * then dispatches on the attribute name. Numbers go through toFloat, which parses text with the
 * shared DateTimeParser and rounds to the precision. A null archetype node skips the constraint
 * lookups in the precision and type steps.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.google.common.base.Joiner;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.template.node.NodeValues;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import org.apache.commons.lang.StringUtils;
import org.valnebex.jaxb.am.CBoolean;
import org.valnebex.jaxb.am.CInteger;
import org.valnebex.jaxb.am.CReal;
import org.valnebex.jaxb.rm.DvProportion;

public final class ProportionSetter implements ValueConverter {

    private final DateTimeParser parser;

    public ProportionSetter(BuildState context) {
        this.parser = context.getDateTimeParser();
    }

    /**
     * Numbers are used as they are and anything else is parsed from its text, then both are
     * rounded the same way.
     */
    private float toFloat(Object value, Integer precision) {
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return roundToPrecision(precision, d);
        }
        double d = parser.parseDouble(value.toString());
        return roundToPrecision(precision, d);
    }

    /**
     * Rounds half up at the given number of decimals through BigDecimal, so 0.125 with precision 2
     * becomes 0.13 and 2.5 with precision 0 becomes 3. A null precision leaves the value unrounded
     * apart from the cast to float.
     */
    private static float roundToPrecision(Integer precision, double d) {
        if (precision == null) {
            return (float) d;
        }
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        bigDecimal = bigDecimal.setScale(precision, RoundingMode.HALF_UP);
        return bigDecimal.floatValue();
    }

    @Override
    public final void apply(ArchetypeNode amNode, Object rmTarget, String attribute, Object value) {
        DvProportion rmObject = (DvProportion) rmTarget;
        final Integer precision;

        CInteger precisionRange = amNode == null ? null :
                AmNodes.find(amNode, CInteger.class, "precision");
        CBoolean isIntegral = amNode == null ? null :
                AmNodes.find(amNode, CBoolean.class, "is_integral");
        // An is_integral constraint that allows only true forces precision 0 and takes priority
        // over any precision range.
        if (isIntegral != null && isIntegral.isTrueValid() && !isIntegral.isFalseValid()) {
            precision = 0;
        } else if (precisionRange != null) {
            precision = AmNodes.precisionOf(precisionRange.getRange());
        } else {
            precision = null;
        }

        // The default type prefers 2, then 0, then the first allowed value; with no type
        // constraint it is 0.
        if (rmObject.getType() == null && amNode != null) {
            CInteger type =
                    AmNodes.find(amNode, CInteger.class, "type");
            if (type == null) {
                rmObject.setType(BigInteger.valueOf(0));
            } else if (type.getList().contains(2)) {
                rmObject.setType(BigInteger.valueOf(2));
            } else if (type.getList().contains(0)) {
                rmObject.setType(BigInteger.valueOf(0));
            } else {
                rmObject.setType(BigInteger.valueOf(type.getList().get(0)));
            }
        }

        // A precision already on the object is kept.
        if (rmObject.getPrecision() == null && precision != null) {
            rmObject.setPrecision(precision);
        }

        if ("numerator".equals(attribute)) {
            rmObject.setNumerator(toFloat(value, precision));
            // Type 2 fixes the denominator at 100, so a numerator of 45 is stored as 45 over 100.
            if (rmObject.getType() != null && rmObject.getType().intValue() == 2) {
                rmObject.setDenominator(100);
            }
            return;
        }

        if ("denominator".equals(attribute)) {
            rmObject.setDenominator(toFloat(value, precision));
            return;
        }

        if ("type".equals(attribute)) {
            int typeValue;

            if (value instanceof Number) {
                Number number = (Number) value;
                typeValue = number.intValue();
            } else {
                typeValue = Integer.parseInt(value.toString());
            }

            // The 0..4 range is checked before the constraint list is consulted.
            if (typeValue < 0 || typeValue > 4) {
                throw new BuilderException("Invalid value '" + typeValue + "' for DV_PROPORTION.type, allowed values: 0..4!");
            }

            // A missing archetype node means the value is taken without checking the constraint.
            if (amNode == null) {
                rmObject.setType(BigInteger.valueOf(typeValue));
                return;
            }

            CInteger type = AmNodes.find(amNode, CInteger.class, "type");
            if (type == null) {
                rmObject.setType(BigInteger.valueOf(typeValue));
            } else if (type.getList().contains(typeValue)) {
                rmObject.setType(BigInteger.valueOf(typeValue));
            } else if (type.getList().contains(0)) {
                throw new BuilderException("Invalid value '" + typeValue + "' for DV_PROPORTION.type, allowed values: " + Joiner.on(',').join(type.getList()));
            }
            return;
        }

        // Only a blank attribute reaches the steps below, where the bare value fills whichever
        // side the constraint does not fix.
        if (StringUtils.isNotBlank(attribute)) {
            throw new BuilderException("Unknown attribute '" + attribute + "' for DV_PROPORTION!");
        }

        // When the numerator constraint yields a constant, that constant is stored and the value
        // becomes the denominator; the denominator check below works the other way round.
        CReal numerator = AmNodes.find(amNode, CReal.class, "numerator");
        if (numerator != null) {
            Float constNumerator = NodeValues.floatValueOf(numerator.getRange());
            if (constNumerator != null) {
                rmObject.setNumerator(constNumerator);
                rmObject.setDenominator(toFloat(value, precision));
            }
        }

        CReal denominator = AmNodes.find(amNode, CReal.class, "denominator");
        if (denominator != null) {
            Float constDenominator = NodeValues.floatValueOf(denominator.getRange());
            if (constDenominator != null) {
                rmObject.setDenominator(constDenominator);
                rmObject.setNumerator(toFloat(value, precision));
            }
        }

        // With neither constraint present, only type 2 takes a bare value, stored as a numerator
        // over 100; any other type leaves the object unchanged.
        if (numerator == null && denominator == null) {
            if (rmObject.getType() != null && rmObject.getType().intValue() == 2) {
                rmObject.setNumerator(toFloat(value, precision));
                rmObject.setDenominator(100);
            }
        }
    }
}
