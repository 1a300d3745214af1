package com.melrotor.thinkehr.template.node;

/**
 * Represents the types of input values for templates.
 */
public enum NodeType {
	TEXT,
	CODED_TEXT,
	DATE,
	TIME,
	DATETIME,
	BOOLEAN,
	INTEGER,
	DECIMAL,
	DURATION,
	QUANTITY,
	COUNT,
	PROPORTION;
}
