/* Convention for decision model observations. */
package org.springframework.ai.decision.observation;

import io.micrometer.observation.Observation;
import io.micrometer.observation.ObservationConvention;

/**
 * Fixes the convention's context type to the generic Observation.Context, so implementations
 * receive that context for decision model observations.
 */
public interface DecisionModelObservationConvention extends ObservationConvention<Observation.Context> {

}
