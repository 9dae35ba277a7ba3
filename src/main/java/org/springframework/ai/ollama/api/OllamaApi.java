/* The Ollama server's address. */
package org.springframework.ai.ollama.api;

public record OllamaApi(String baseUrl) {
}
