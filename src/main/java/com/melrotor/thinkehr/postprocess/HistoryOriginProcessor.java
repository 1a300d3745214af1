package com.melrotor.thinkehr.postprocess;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.rm.RmValues;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.valnebex.jaxb.am.CDuration;
import org.valnebex.jaxb.rm.Event;
import org.valnebex.jaxb.rm.History;

public final class HistoryOriginProcessor implements ElementProcessor<History> {
	private static final DateTimeFormatter dateTimeFormatter = ISODateTimeFormat.dateTime();

	private final BuildState context;

	public HistoryOriginProcessor(final BuildState context) {
		this.context = context;
	}

	/**
	 * Returns the lower offset bound of the first events child whose node id equals the event's
	 * and has one, else null.
	 */
	private static Period findOffsetPeriod(final ArchetypeNode amNode, final Event event) {
		AmNodes events = amNode.getAttributes().get("events");
		for (ArchetypeNode eventArchetypeNode : events.getChildren()) {
			if (event.getArchetypeNodeId().equals(eventArchetypeNode.getArchetypeNodeId())) {
				CDuration offsetConstraint = AmNodes.getConstraint(eventArchetypeNode, CDuration.class, "offset", "value");
				if (offsetConstraint != null && offsetConstraint.getRange() != null && offsetConstraint.getRange().getLower() != null) {
					return Period.parse(offsetConstraint.getRange().getLower());
				}
			}
		}

		return null;
	}

	/**
	 * Only fills a missing origin; an existing origin and its event times are left untouched.
	 */
	@Override
	public void process(final ArchetypeNode amNode, final History history, final String path) {
		//if no origin set and there is no composition context try to calculate one from earliest event
		if (history.getOrigin() == null) {

			// If context is not null and is set, we will take the origin from there.
			if (context.getCompositionContext().getHistoryOrigin() != null) {
				// Origin comes from the context's history origin. Each event time is then origin
				// plus its offset, or the origin itself without an offset.
				history.setOrigin(RmValues.dvDateTime(context.getCompositionContext().getHistoryOrigin()));

				for (Event event : history.getEvents()) {
					Period period = findOffsetPeriod(amNode, event);
					if (period == null) {
						event.setTime(history.getOrigin());
						continue;
					}
					// An origin at 10:00 with an offset of 30 minutes gives an event time of
					// 10:30.
					event.setTime(RmValues.dvDateTime(dateTimeFormatter.parseDateTime(history.getOrigin().getValue()).plus(period)));
				}
			}
			else {
				// Else find earliest event and use it as an origin
				Event minEvent = Ordering.natural()
						.onResultOf(new Function<Event, DateTime>() {
							@Override
							public DateTime apply(final Event event) {
								return RmValues.dateTime(event.getTime());
							}
						})
						.min(history.getEvents());

				if (minEvent != null) {
					DateTime minDateTime = dateTimeFormatter.parseDateTime(minEvent.getTime().getValue());

					// If origin is empty, we will take the event with
					// the earliest time as the origin. But if the earliest event is preceded by offset
					// we will use the offset for actual calculation.
					Period period = findOffsetPeriod(amNode, minEvent);

					if (period == null) {
						history.setOrigin(RmValues.dvDateTime(minDateTime));
					}
					else {
						// Shift back by the earliest event's offset: an event at 10:30 with a 30
						// minute offset gives an origin of 10:00.
						history.setOrigin(RmValues.dvDateTime(minDateTime.minus(period)));
					}
				}
			}
		}
	}
}
