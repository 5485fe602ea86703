/*
 * Builds a Jersey URI template whose parser rewrites each literal run of the template. The run is
 * split on '/', empty segments are dropped, and '..' removes the segment resolved before it. Each
 * remaining segment is path-encoded with '(' and ')' left as they are. The segments are then
 * rejoined, keeping a leading and trailing slash from the input.
 */
package com.fenlefen.api.common;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.regex.PatternSyntaxException;

import org.glassfish.jersey.uri.UriComponent;
import org.glassfish.jersey.uri.UriTemplate;
import org.glassfish.jersey.uri.internal.UriTemplateParser;

/**
 * URI template whose literal characters are resolved segment by segment and path-encoded,
 * leaving parentheses unencoded.
 */

public class EncodedUriTemplate extends UriTemplate {


	public EncodedUriTemplate(String template) throws PatternSyntaxException, IllegalArgumentException {
		super (new UriTemplateParser(template) {
			protected String encodeLiteralCharacters(String characters) {
				if ("/".equals(characters)) return characters;

				String [] segments = characters.split("/");
				Deque<String> resolvedSegments = new ArrayDeque<>(segments.length);

				//iterate through the segment
				for(String segment: segments){
					//skip empty segments
					if (segment.isEmpty()) continue;

					//".." drops the previously resolved segment
					if("..".equals(segment)){
						// pollLast returns null on an empty deque, so a '..' with nothing before
						// it is ignored instead of failing.
						resolvedSegments.pollLast();
					}else{
						StringBuffer buf = new StringBuffer();
						StringBuffer encbuf = new StringBuffer();
						char[] charSeq = segment.toCharArray();

						//encode the text around parentheses, keeping the parentheses themselves
						for(char c : charSeq){
							// Text between parentheses is decoded and then re-encoded, so input
							// already percent-encoded such as 'a%20b' stays 'a%20b' rather than
							// becoming 'a%2520b'. Each parenthesis flushes the pending text and is
							// then appended raw.
							switch(c){
								case '(':
									encbuf.append(
										UriComponent.encode(
											UriComponent.decode(buf.toString(), UriComponent.Type.PATH),
											UriComponent.Type.PATH))
										.append(c);
									buf = new StringBuffer();
									break;
								case ')':
									encbuf.append(UriComponent.encode(
										UriComponent.decode(buf.toString(), UriComponent.Type.PATH),
										UriComponent.Type.PATH));
									encbuf.append(c);
									buf = new StringBuffer();
									break;
								default:
									buf.append(c);
									break;
							}
						}

						// Flushes the text after the last parenthesis, or the whole segment when
						// it has none.
						encbuf.append(UriComponent.encode(UriComponent.decode(buf.toString(), UriComponent.Type.PATH), UriComponent.Type.PATH));
						resolvedSegments.offer(encbuf.toString());
					}
				}

				//check original path containing '/'
				if (characters.contains("/")){
					StringBuilder pathBuilder = new StringBuilder();

					if (characters.startsWith("/")) {
						pathBuilder.append('/');
					}

					Iterator<String> iter = resolvedSegments.iterator();
					while (iter.hasNext()){
						String segment = iter.next();
						pathBuilder.append(segment);
						if (iter.hasNext()){
							pathBuilder.append('/');
						}
					}

					// Example: "/a/../b/" splits into "", "a", "..", "b". That resolves to [b],
					// and with both slashes restored it becomes "/b/".
					if (characters.length() > 1 && characters.endsWith("/")) {                        
						pathBuilder.append('/');
					}                    

					return pathBuilder.toString();
				}else{
					// With no slash there is at most one segment. An empty run, or a lone '..',
					// gives "".
					return resolvedSegments.isEmpty() ? "" : resolvedSegments.getFirst();
				}
			}
		});
    }
}
