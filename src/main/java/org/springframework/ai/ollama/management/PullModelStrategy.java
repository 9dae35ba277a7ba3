/* When models are pulled from the Ollama server. */
package org.springframework.ai.ollama.management;

public enum PullModelStrategy {

	ALWAYS, NEVER

}
