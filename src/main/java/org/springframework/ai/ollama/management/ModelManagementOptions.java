/* Model-management settings handed to the decision model. */
package org.springframework.ai.ollama.management;

import java.time.Duration;
import java.util.List;

public record ModelManagementOptions(PullModelStrategy pullModelStrategy, List<String> additionalModels,
		Duration timeout, int maxRetries) {
}
