/*
 * Carries a single task_id string.
 */
package com.telsatec.aicore.model

class TaskBody(val task_id: String)
