/*
 * Writes a DvDateTime as an ISO date-time string. A Joda DateTime is printed as it is; any other
 * value is parsed from its text by the DateTimeParser supplied through the BuildState.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.valnebex.jaxb.rm.DvDateTime;

public final class DvDateTimeConverter implements ValueConverter<DvDateTime> {
    private final DateTimeParser parser;
    /**
     * ISODateTimeFormat.dateTime prints milliseconds and the zone offset of the DateTime being
     * printed.
     */
    private static final DateTimeFormatter dateTimeFormatter = ISODateTimeFormat.dateTime();

    public DvDateTimeConverter(BuildState context) {
        this.parser = context.getDateTimeParser();
    }

    @Override
    public final void apply(ArchetypeNode amNode, DvDateTime element, String attributeName, Object value) {
        // A null parse result means the text could not be read, and it is rejected just below.
        DateTime dateTime = value instanceof DateTime ? (DateTime) value : parser.parseDateTime(value.toString());
        if (dateTime == null)
            throw new BuilderException("Unable to convert value to DateTime: " + value);

        element.setValue(dateTimeFormatter.print(dateTime));
    }
}
