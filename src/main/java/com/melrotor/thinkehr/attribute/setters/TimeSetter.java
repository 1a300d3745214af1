/*
 * Sets a DvTime value from a Joda DateTime, a LocalTime or text, reducing each to a LocalTime and
 * printing it with Joda's ISO time formatter. Text is parsed by the DateTimeParser shared through
 * the BuildState.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.valnebex.jaxb.rm.DvTime;

public final class TimeSetter implements ValueConverter {

    /**
     * A single formatter is shared by all instances.
     */
    private static DateTimeFormatter timeFormatter = ISODateTimeFormat.time();

    private final DateTimeParser parser;

    public TimeSetter(BuildState context) {
        this.parser = context.getDateTimeParser();
    }

    @Override
    public final void apply(ArchetypeNode amNode, Object target, String attribute, Object value) {
        DvTime time = (DvTime) target;

        final LocalTime localTime;

        if (value instanceof DateTime) {
            // A DateTime keeps only its clock time in its own zone, and its date is dropped.
            localTime = ((DateTime) value).toLocalTime();
        } else if (value instanceof LocalTime) {
            localTime = ((LocalTime) value);
        } else {
            // only the part after the date/time separator is parsed as time
            String raw = value.toString();
            int separatorIndex = raw.indexOf('T');
            if (separatorIndex == -1) {
                localTime = parser.parseTime(raw);
            } else {
                localTime = parser.parseTime(raw.substring(separatorIndex + 1));
            }
        }

        // A null result from the parser becomes a BuilderException naming the input value.
        if (localTime == null) {
            throw new BuilderException("Unable to convert value to LocalTime: " + value);
        }

        time.setValue(timeFormatter.print(localTime));
    }
}
